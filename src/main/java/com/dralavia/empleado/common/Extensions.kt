/*
 * Converts strings to and from Base64, and turns Retrofit responses into Either results, parsing
 * error bodies as JSON.
 */
package com.dralavia.empleado.common

import android.util.Base64
import com.google.gson.Gson
import com.dralavia.empleado.common.model.Failure
import com.dralavia.empleado.common.model.FailureFactory
import com.dralavia.empleado.data.server.responses.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Response

fun String.toBase64Encoded() =
    Base64.encodeToString(toByteArray(), Base64.DEFAULT).replace("\n", "").trim()

fun String.toBase64Decoded() = String(Base64.decode(this, Base64.DEFAULT)).trim()

inline fun <T, R> Response<T>.safeCall(
    errorFactory: FailureFactory = FailureFactory(),
    transform: (T) -> R
): Either<Failure, R> {
    return try {
        if (isSuccessful) {
            // A successful response with a null body throws at !!, and the catch turns that into a
            // Left from handleException, as it does for any exception thrown by transform.
            Either.Right(transform(body()!!))
        } else {
            Either.Left(
                errorFactory.handleCode(
                    code(),
                    convertErrorBody(errorBody())
                )
            )
        }
    } catch (e: Exception) {
        Either.Left(errorFactory.handleException(e))
    }
}

fun convertErrorBody(response: ResponseBody?): ErrorResponse? = try {
    // A null, empty or malformed error body yields null instead of throwing; reading string()
    // consumes the body, so it can be read only once.
    Gson().fromJson(response?.string(), ErrorResponse::class.java)
} catch (t: Exception) {
    null
}
