package com.dralavia.empleado.common

import java.util.NoSuchElementException

/**
 * Represent a union of two disjoint types
 */
sealed class Either<out L, out R> {

    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    fun isLeft(): Boolean = this is Left

    fun isRight(): Boolean = this is Right

    /**
     * Throws NoSuchElementException on Right, so check isLeft first.
     */
    fun getLeftValue(): L = when (this) {
        is Left -> this.value
        is Right -> throw NoSuchElementException()
    }

    /**
     * Throws NoSuchElementException on Left, so check isRight first.
     */
    fun getRightValue(): R = when (this) {
        is Left -> throw NoSuchElementException()
        is Right -> this.value
    }
}
