/*
 * Plain JVM tests with no Android runner. They cover how FailureFactory maps HTTP status codes to
 * failures, and how safeCall turns a Retrofit Response into an Either. They also check how Moshi
 * adapters fill defaults and reject missing or null required fields.
 */
package com.dralavia.empleado

import com.dralavia.empleado.common.Either
import com.dralavia.empleado.common.model.Failure
import com.dralavia.empleado.common.model.FailureFactory
import com.dralavia.empleado.common.safeCall
import com.dralavia.empleado.data.server.request.LoginRequest
import com.dralavia.empleado.data.server.responses.ErrorResponse
import com.dralavia.empleado.data.server.responses.LoginResponse
import com.dralavia.empleado.data.server.responses.SuccessResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class RulesTest {

    /**
     * Moshi is built with no extra adapters, so each test reaches whatever adapter Moshi finds for
     * the class itself.
     */
    private val moshi = Moshi.Builder().build()

    /**
     * The JSON becomes a ResponseBody of type application/json, the kind Retrofit keeps as the
     * error body of a failed call.
     */
    private fun errorBody(json: String) = json.toResponseBody("application/json".toMediaType())

    @Test
    fun failureFactoryMapsStatusCodes() {
        val factory = FailureFactory()
        // 401 and 404 give the same singleton objects, while 500 and any other code such as 403
        // give new instances, so only their types are checked.
        assertSame(Failure.CredentialsError, factory.handleCode(401, null))
        assertSame(Failure.AccountError, factory.handleCode(404, null))
        assertTrue(factory.handleCode(500, null) is Failure.ServerError)
        assertTrue(factory.handleCode(403, null) is Failure.GenericError)
    }

    @Test
    fun safeCallTransformsSuccessfulBody() {
        // With a body present, the lambda's result is wrapped: "sent" becomes Right("SENT").
        val result = Response.success(SuccessResponse("sent")).safeCall { it.message.uppercase() }
        assertEquals(Either.Right("SENT"), result)
    }

    @Test
    fun safeCallTurnsMissingBodyIntoNoConnection() {
        // A successful response whose body is null counts as a missing connection, not as an empty
        // success.
        val result = Response.success<SuccessResponse>(null).safeCall { it.message }
        assertSame(Failure.NoConnectionError, result.leftValue)
    }

    @Test
    fun safeCallParsesErrorBodyOfFailedCall() {
        val result = Response.error<SuccessResponse>(500, errorBody("""{"code":500,"error":"boom","message":"down"}"""))
            .safeCall { it.message }
        // For status 500 the error body is parsed into ErrorResponse(code, error, message) and
        // kept on the ServerError.
        assertEquals(ErrorResponse(500, "boom", "down"), (result.leftValue as Failure.ServerError).error)

        // "<html>" is not JSON and 502 is not 500, so the result is a GenericError whose error is
        // null.
        val unreadable = Response.error<SuccessResponse>(502, errorBody("<html>")).safeCall { it.message }
        assertEquals(null, (unreadable.leftValue as Failure.GenericError).error)
    }

    @Test
    fun adaptersFillMissingFieldsWithDefaults() {
        // The unknown field "extra" is skipped and the absent fields take their defaults, so the
        // result equals a LoginRequest built with only password and email.
        assertEquals(LoginRequest(password = "p", email = "e"),
            moshi.adapter(LoginRequest::class.java).fromJson("""{"password":"p","email":"e","extra":1}"""))
        // An empty object yields an empty message.
        assertEquals(SuccessResponse(""), moshi.adapter(SuccessResponse::class.java).fromJson("{}"))
        // Every field is written, defaults included, in the order device_id, password, phone,
        // prefix, email.
        assertEquals("""{"device_id":"","password":"p","phone":"","prefix":"","email":""}""",
            moshi.adapter(LoginRequest::class.java).toJson(LoginRequest(password = "p")))
    }

    @Test
    fun adaptersRejectMissingOrNullRequiredFields() {
        assertThrows(JsonDataException::class.java) {
            // email is an explicit null and password is absent; either one makes parsing fail
            // instead of using a default.
            moshi.adapter(LoginRequest::class.java).fromJson("""{"email":null}""")
        }
        assertThrows(JsonDataException::class.java) {
            // ErrorResponse has no default for message, so omitting it fails.
            moshi.adapter(ErrorResponse::class.java).fromJson("""{"code":401,"error":"x"}""")
        }
        assertThrows(JsonDataException::class.java) {
            // An explicit null user_id is rejected.
            moshi.adapter(LoginResponse::class.java).fromJson("""{"user_id":null}""")
        }
    }
}
