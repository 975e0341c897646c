/*
 * Moshi reads this body; message stays empty when the JSON omits it.
 */
package com.dralavia.empleado.data.server.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessResponse(
    @Json(name = "message")
    val message: String = ""
)
