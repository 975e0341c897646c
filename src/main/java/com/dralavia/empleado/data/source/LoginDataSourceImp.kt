/*
 * Implements the login data source on ApiService, turning each HTTP response into Either a Failure
 * or a result. Login builds its result from response headers and body itself, while both reset
 * calls hand that mapping to safeCall. Any thrown exception becomes NoConnectionError.
 */
package com.dralavia.empleado.data.source

import com.dralavia.empleado.common.Either
import com.dralavia.empleado.common.convertErrorBody
import com.dralavia.empleado.common.model.Failure
import com.dralavia.empleado.common.model.FailureFactory
import com.dralavia.empleado.common.safeCall
import com.dralavia.empleado.data.server.ApiService
import com.dralavia.empleado.data.server.request.LoginRequest
import com.dralavia.empleado.data.server.responses.SuccessResponse
import com.dralavia.empleado.data.server.responses.UserResponse

class LoginDataSourceImp(
    private val api: ApiService
) : LoginDataSource {

    override suspend fun userLogin(request: LoginRequest): Either<Failure, UserResponse> {
        return try {
            val response = api.userLogin(request)
            if (response.isSuccessful) {
                // Keeps each Set-Cookie header as its own one-entry map, so the set drops only
                // exact duplicates of name and value.
                val cookiesSet = mutableSetOf<Map<String, String>>()
                for (header in response.headers()) {
                    // Only these two spellings of the header name are matched; other casings are
                    // skipped.
                    if (header.first == "set-cookie" || header.first == "Set-Cookie") {
                        cookiesSet.add(mapOf(header.first to header.second))
                    }
                }
                // Marks the session as opened from the app's webview
                cookiesSet.add(mapOf("set-cookie" to "webview=true; path=/"))
                // The user id is read from the body under a non-null assertion, so a null body
                // throws and ends up as NoConnectionError.
                return Either.Right(
                    UserResponse(
                        list = cookiesSet,
                        user = response.body()!!.userID
                    )
                )
            } else {
                // Non-success status codes are turned into a Failure by FailureFactory from the
                // code and the converted error body.
                val failure =
                    FailureFactory().handleCode(response.code(), convertErrorBody(response.errorBody()))
                Either.Left(failure)
            }
        } catch (e: Exception) {
            Either.Left(Failure.NoConnectionError)
        }
    }

    override suspend fun resetEmail(email: String): Either<Failure, SuccessResponse> {
        return try {
            val response = api.resetEmail(email)
            response.safeCall { responseBody -> responseBody }
        } catch (e: Exception) {
            Either.Left(Failure.NoConnectionError)
        }
    }

    override suspend fun resetPhone(
        prefix: String,
        phone: String
    ): Either<Failure, SuccessResponse> {
        return try {
            val response = api.resetPhone(prefix, phone)
            response.safeCall { responseBody -> responseBody }
        } catch (e: Exception) {
            Either.Left(Failure.NoConnectionError)
        }
    }
}
