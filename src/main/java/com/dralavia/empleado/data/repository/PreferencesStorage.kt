/*
 * Reads and writes a single User under one key in a private preferences file, turning it to and
 * from JSON with a new Gson on each call.
 */
package com.dralavia.empleado.data.repository

import android.content.Context
import com.dralavia.empleado.domain.User
import com.google.gson.Gson

/**
 * Keeps the user as JSON in the app's shared preferences.
 */
class PreferencesStorage(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * When nothing has been saved yet, this returns null.
     */
    fun getUser(): User? =
        preferences.getString(KEY_USER, null)?.let { Gson().fromJson(it, User::class.java) }

    fun saveUser(user: User) {
        preferences.edit().putString(KEY_USER, Gson().toJson(user)).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "empleado_preferences"
        private const val KEY_USER = "user"
    }
}
