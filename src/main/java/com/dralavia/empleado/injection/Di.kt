/*
 * Starts the global Koin container with the app's four modules so dependencies can be resolved
 * anywhere later.
 */
package com.dralavia.empleado.injection

import android.app.Application
import com.dralavia.empleado.injection.modules.appModule
import com.dralavia.empleado.injection.modules.dataModule
import com.dralavia.empleado.injection.modules.networkModule
import com.dralavia.empleado.injection.modules.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

fun Application.initDI() {
    // A second startKoin call in one process throws, so this must run only once.
    startKoin {
        androidLogger(Level.ERROR)
        // Backs androidContext() inside the modules.
        androidContext(this@initDI)
        modules(
            listOf(
                appModule,
                viewModelModule,
                dataModule,
                networkModule
            )
        )
    }
}
