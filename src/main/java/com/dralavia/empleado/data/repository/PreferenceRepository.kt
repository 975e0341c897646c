package com.dralavia.empleado.data.repository

import com.dralavia.empleado.domain.User

class PreferenceRepository(private val preferencesStorage: PreferencesStorage) {

    /**
     * A default User when none has been saved yet.
     */
    fun getInformationUser(): User = preferencesStorage.getUser() ?: User()

    fun saveUser(user: User) {
        preferencesStorage.saveUser(user)
    }
}
