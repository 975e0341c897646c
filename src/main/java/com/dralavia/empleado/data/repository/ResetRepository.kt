/*
 * Sends password-reset requests by email or by phone prefix and number through the login data
 * source and returns its Either result unchanged; only a Right result calls saveUserInformation
 * before returning.
 */
package com.dralavia.empleado.data.repository

import com.dralavia.empleado.common.Either
import com.dralavia.empleado.common.model.Failure
import com.dralavia.empleado.data.server.responses.SuccessResponse
import com.dralavia.empleado.data.source.LoginDataSource

class ResetRepository (
    private val loginDataSource: LoginDataSource,
    private val preferenceRepository: PreferenceRepository,
) {
    /**
     * A Left failure goes straight back to the caller with no local side effect.
     */
    suspend fun resetEmail(email: String): Either<Failure, SuccessResponse> {
        val response = loginDataSource.resetEmail(email)
        if (response.isRight) {
            saveUserInformation()
        }
        return response
    }


    suspend fun resetPhone(prefix: String, phone: String): Either<Failure, SuccessResponse> {
        val response = loginDataSource.resetPhone(prefix, phone)
        if (response.isRight) {
            saveUserInformation()
        }
        return response
    }

    private fun saveUserInformation() {
    }

}
