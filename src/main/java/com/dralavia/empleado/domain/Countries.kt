/*
 * Holds a country's names, ISO codes and phone code, all defaulting to empty.
 */
package com.dralavia.empleado.domain

data class Countries(
    val nombre: String = "",
    val name: String = "",
    val nom: String = "",
    val iso2: String = "",
    val iso3: String = "",
    val phone_code: String = ""
)
