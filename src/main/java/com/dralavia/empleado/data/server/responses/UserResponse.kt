/*
 * Pairs a user string with a set of maps from strings to strings.
 */
package com.dralavia.empleado.data.server.responses

data class UserResponse(
        val list: Set<Map<String, String>>,
        val user : String
)
