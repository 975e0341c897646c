/*
 * Lists the two ways a user can log in, by email or by phone.
 */
package com.dralavia.empleado.domain

enum class LoginMode {
    EMAIL,
    PHONE
}
