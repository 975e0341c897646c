package com.dralavia.empleado.data.repository

import com.dralavia.empleado.common.Either
import com.dralavia.empleado.common.model.Failure
import com.dralavia.empleado.data.server.request.LoginRequest
import com.dralavia.empleado.data.server.responses.UserResponse
import com.dralavia.empleado.data.source.LoginDataSource
import com.dralavia.empleado.domain.LoginMode

class LoginRepository(
    private val loginDataSource: LoginDataSource,
    private val preferenceRepository: PreferenceRepository,
) {
    /**
     * On success the credentials, login mode, cookies and session expiry are saved; the response
     * is returned as received.
     */
    suspend fun login(request: LoginRequest, loginMode: LoginMode?): Either<Failure, UserResponse> {
        val response = loginDataSource.userLogin(request)
        if (response.isRight) {
            val user = preferenceRepository.getInformationUser()
            user.email = request.email
            user.prefix = request.prefix
            user.phone = request.phone
            user.password = request.password
            loginMode?.let { user.loginMode = it }
            user.cookies = response.rightValue.list
            user.expiredSession = sessionExpiry(response.rightValue.list)
            preferenceRepository.saveUser(user)
        }
        return response
    }

    /**
     * The expires attribute of the first cookie that has one, as the server wrote it.
     */
    private fun sessionExpiry(cookies: Set<Map<String, String>>): String =
        cookies.flatMap { it.values }
            .flatMap { it.split(";") }
            .map { it.trim() }
            .firstOrNull { it.startsWith("expires=", ignoreCase = true) }
            ?.substringAfter("=") ?: ""
}
