package com.dralavia.empleado

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Not part of the test suite: starts the app in its host, Robolectric, with the stub backend, as
 * the launcher would, and prints what the first screen shows. Run it with the README's start
 * command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @get:Rule
    val app = AppRule()

    @Test
    fun start() {
        val activity = app.launch()
        println("Started ${activity.javaClass.simpleName}, backend at ${app.backend.baseUrl}")
        printShown(activity.window.decorView, "")
    }

    private fun printShown(view: View, indent: String) {
        if (!view.isShown) return
        when (view) {
            is Spinner -> println("$indent[${view.selectedItem}]")
            is TextView -> if (view.text.isNotEmpty()) println("$indent${view.text}") else if (view.hint != null) println("$indent(${view.hint})")
            is ViewGroup -> (0 until view.childCount).forEach { printShown(view.getChildAt(it), "$indent ") }
        }
    }
}
