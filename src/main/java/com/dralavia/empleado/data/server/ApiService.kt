/*
 * Declares the Retrofit suspend POST endpoints for login and password reset, all under the
 * relative api/v1 prefix that Retrofit resolves against its base URL.
 */
package com.dralavia.empleado.data.server

import com.dralavia.empleado.data.server.request.LoginRequest
import com.dralavia.empleado.data.server.responses.LoginResponse
import com.dralavia.empleado.data.server.responses.SuccessResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @POST("${BASE_API}/mobile_sessions?")
    suspend fun userLogin(
        @Body loginRequest: LoginRequest
    ): Response<LoginResponse>

    /**
     * Both reset calls hit the same path and differ only in their query parameters: email here,
     * prefix and phone below, sent in the URL rather than a body.
     */
    @POST("${BASE_API}/mobile_passwords?")
    suspend fun resetEmail(
        @Query("email")email: String,
    ): Response<SuccessResponse>

    @POST("${BASE_API}/mobile_passwords?")
    suspend fun resetPhone(
        @Query("prefix")prefix: String,
        @Query("phone")phone: String,
    ): Response<SuccessResponse>

    companion object {
        const val BASE_API = "api/v1"
    }
}
