/*
 * Moshi login body; each field defaults to an empty string, so callers set only the credentials
 * they use, such as email or phone with prefix.
 */
package com.dralavia.empleado.data.server.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest (
    @Json(name = "device_id")
    val device_id: String = "",
    @Json(name = "password")
    val password: String = "",
    @Json(name = "phone")
    val phone: String = "",
    @Json(name = "prefix")
    val prefix: String = "",
    @Json(name = "email")
    val email: String = "",
)
