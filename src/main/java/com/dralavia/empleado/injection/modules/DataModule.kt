/*
 * Wires the login, preference, reset and analytics layers as factories, so each request builds a
 * fresh chain: one LoginRepository brings new data source, PreferenceRepository and
 * PreferencesStorage objects.
 */
package com.dralavia.empleado.injection.modules

import com.google.firebase.analytics.FirebaseAnalytics
import com.dralavia.empleado.data.firebase.AnalyticsHelper
import com.dralavia.empleado.data.repository.LoginRepository
import com.dralavia.empleado.data.repository.PreferenceRepository
import com.dralavia.empleado.data.repository.PreferencesStorage
import com.dralavia.empleado.data.repository.ResetRepository
import com.dralavia.empleado.data.server.ApiService
import com.dralavia.empleado.data.source.LoginDataSource
import com.dralavia.empleado.data.source.LoginDataSourceImp
import org.koin.dsl.module

val dataModule = module {

    // Registered under the interface type, so it resolves as LoginDataSource.
    factory<LoginDataSource> { LoginDataSourceImp(get<ApiService>()) }
    factory { LoginRepository(get<LoginDataSource>(), get<PreferenceRepository>())}
    factory { PreferenceRepository(get<PreferencesStorage>()) }
    // Both argument types are inferred from the constructor.
    factory { ResetRepository(get(), get()) }
    factory { AnalyticsHelper(get<FirebaseAnalytics>()) }

}
