/*
 * Registers app-wide definitions: factories build a new object per request, while the dispatcher
 * is one shared instance.
 */
package com.dralavia.empleado.injection.modules

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dralavia.empleado.common.BiometricModule
import com.dralavia.empleado.data.firebase.AnalyticsHelper
import com.dralavia.empleado.data.repository.PreferencesStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {
    factory { PreferencesStorage(androidContext()) }
    // The cast registers it under CoroutineDispatcher, so get<CoroutineDispatcher>() resolves to
    // the main dispatcher.
    single{Dispatchers.Main as CoroutineDispatcher}
    factory { BiometricModule(androidContext(), get<AnalyticsHelper>()) }
    factory { Firebase.analytics}
}
