/*
 * Declares the login operations a data source must provide. Each returns Either a Failure or a
 * result: a login yielding a UserResponse, and a reset by email or by phone prefix and number.
 */
package com.dralavia.empleado.data.source

import com.dralavia.empleado.common.Either
import com.dralavia.empleado.common.model.Failure
import com.dralavia.empleado.data.server.request.LoginRequest
import com.dralavia.empleado.data.server.responses.SuccessResponse
import com.dralavia.empleado.data.server.responses.UserResponse

interface LoginDataSource {
    suspend fun userLogin(request: LoginRequest): Either<Failure, UserResponse>
    suspend fun resetEmail(email: String): Either<Failure, SuccessResponse>
    suspend fun resetPhone(prefix: String, phone: String): Either<Failure, SuccessResponse>
}
