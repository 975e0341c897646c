/*
 * Holds a user's mutable login state: language defaulting to "es", credentials for either login
 * mode, a biometric flag and session cookies.
 */
package com.dralavia.empleado.domain

data class User(
    var language: String = "es",
    var email: String = "",
    var password: String = "",
    var prefix: String = "",
    var phone: String = "",
    var loginMode: LoginMode = LoginMode.EMAIL,
    var biometric: Boolean = false,
    var device_id: String = "",
    var expiredSession: String = "",
    var cookies: Set<Map<String, String>> = linkedSetOf(),
)
