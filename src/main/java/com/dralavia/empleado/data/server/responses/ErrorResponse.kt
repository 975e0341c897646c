/*
 * Holds an error body's numeric code, error string and message, each read from the JSON key of the
 * same name.
 */
package com.dralavia.empleado.data.server.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "code")
    val code: Int,
    @Json(name = "error")
    val `error`: String,
    @Json(name = "message")
    val message: String
)
