// Stand-in for Play services' Task (not served here): a task that has already completed
// successfully with its result, so each listener is called at once.
package com.google.android.gms.tasks

class Task<T>(val result: T) {

    val isSuccessful: Boolean
        get() = true

    fun addOnCompleteListener(listener: (Task<T>) -> Unit): Task<T> {
        listener(this)
        return this
    }
}
