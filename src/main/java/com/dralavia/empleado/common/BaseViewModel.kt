/*
 * Gives view models their own coroutine scope: a fresh job is created at construction and
 * cancelled when the view model is cleared.
 */
package com.dralavia.empleado.common

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel(), Scope by Scope.Impl() {

    init {
        initScope()
    }

    override fun onCleared() {
        destroyScope()
        super.onCleared()
    }
}
