package com.dralavia.empleado.common

/**
 * Wraps content that must be handled once, such as a navigation request.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Gives the content the first time and null after that.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
