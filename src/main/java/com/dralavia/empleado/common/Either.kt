/*
 * Holds exactly one of two values, with flags to test which side is present and accessors that
 * throw on the wrong side.
 */
package com.dralavia.empleado.common

import java.util.NoSuchElementException

/**
 * Represent a union of two disjoint types
 */
sealed class Either<out L, out R> {

    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    val isLeft: Boolean get() = this is Left

    val isRight: Boolean get() = this is Right

    /**
     * Check isLeft first; on a Right this throws NoSuchElementException.
     */
    val leftValue: L get() = when (this) {
        is Left -> this.value
        is Right -> throw NoSuchElementException()
    }

    /**
     * Mirrors leftValue and throws on a Left.
     */
    val rightValue: R get() = when (this) {
        is Left -> throw NoSuchElementException()
        is Right -> this.value
    }
}
