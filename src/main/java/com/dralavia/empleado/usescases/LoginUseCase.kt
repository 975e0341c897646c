package com.dralavia.empleado.usescases

import com.dralavia.empleado.common.Either
import com.dralavia.empleado.common.model.Failure
import com.dralavia.empleado.data.repository.LoginRepository
import com.dralavia.empleado.data.server.request.LoginRequest
import com.dralavia.empleado.data.server.responses.UserResponse
import com.dralavia.empleado.domain.LoginMode

class LoginUseCase(private val loginRepository: LoginRepository) {

    /**
     * email is passed by name because it is not LoginRequest's third positional parameter.
     */
    suspend fun loginWithEmail(email: String, pass: String, device_id : String, loginMode : LoginMode?): Either<Failure, UserResponse> =
        loginRepository.login(LoginRequest(device_id, pass, email = email), loginMode)

    /**
     * phone and prefix go to LoginRequest by position, after device_id and pass. Swapping them
     * still compiles, since both are String.
     */
    suspend fun loginWithPhone(prefix: String, phone: String, pass: String, device_id : String, loginMode : LoginMode?): Either<Failure, UserResponse> =
        loginRepository.login(LoginRequest(device_id, pass, phone, prefix), loginMode)

}
