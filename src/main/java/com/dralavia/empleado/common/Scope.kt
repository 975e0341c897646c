/*
 * Provides a coroutine scope bound to a replaceable job. Coroutines run on the main dispatcher,
 * and a failing child does not cancel its siblings because the job is a SupervisorJob.
 */
package com.dralavia.empleado.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Interface to declare [Job] global in same [ViewModel]
 */
interface Scope : CoroutineScope {

    /**
     * Must be assigned by initScope before coroutineContext is read; in Impl the lateinit property
     * throws if it is read unset.
     */
    var job: Job

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun initScope() {
        job = SupervisorJob()
    }

    /**
     * Cancels every coroutine launched in this scope; calling initScope afterwards would start a
     * fresh job.
     */
    fun destroyScope() {
        job.cancel()
    }

    class Impl : Scope {
        override lateinit var job: Job
    }
}
