/*
 * Sets up the application at process start by running dependency injection and then applying the
 * locale from the stored user language.
 */
package com.dralavia.empleado

import android.app.Application
import com.dralavia.empleado.data.repository.PreferenceRepository
import com.dralavia.empleado.injection.initDI
import com.yariksoffice.lingver.Lingver
import org.koin.android.ext.android.inject

class InitApplication : Application() {

    private val preferenceRepository: PreferenceRepository by inject()

    override fun onCreate() {
        super.onCreate()

        // Must run before initLanguageApp, because the lazily injected preferenceRepository is
        // resolved on first access and needs the container ready.
        initDI()
        initLanguageApp()
    }

    private fun initLanguageApp() {
        Lingver.init(this, preferenceRepository.getInformationUser().language)
    }
}
