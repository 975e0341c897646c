// Stand-in for com.yariksoffice:lingver (not served here): applies the chosen language as the
// default locale and to the resources of the application and of the context it is given.
package com.yariksoffice.lingver

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

class Lingver private constructor(private val application: Application) {

    private val systemLocale = Locale.getDefault()

    fun setLocale(context: Context, language: String) {
        applyLocale(context, Locale(language))
    }

    fun setFollowSystemLocale(context: Context) {
        applyLocale(context, systemLocale)
    }

    private fun applyLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        updateResources(application.resources, locale)
        updateResources(context.resources, locale)
    }

    @Suppress("DEPRECATION")
    private fun updateResources(resources: Resources, locale: Locale) {
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        private lateinit var instance: Lingver

        @JvmStatic
        fun init(application: Application, defaultLanguage: String): Lingver {
            // Nothing is saved, so each init applies defaultLanguage; Lingver itself stores the
            // chosen language in preferences and uses the default only when none is stored.
            instance = Lingver(application)
            instance.setLocale(application, defaultLanguage)
            return instance
        }

        @JvmStatic
        fun getInstance(): Lingver = instance
    }
}
