/*
 * Carries the user identifier read from the JSON key user_id.
 */
package com.dralavia.empleado.data.server.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "user_id") val userID: String
)
