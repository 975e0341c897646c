/*
 * A closed set of failure kinds, where ServerError and GenericError carry an optional error body
 * and the rest are singletons.
 */
package com.dralavia.empleado.common.model

import com.dralavia.empleado.data.server.responses.ErrorResponse

sealed class Failure {
    object NoConnectionError : Failure()
    class ServerError(val error: ErrorResponse?) : Failure()
    class GenericError(val error: ErrorResponse?) : Failure()
    object CredentialsError : Failure()
    object AccountError : Failure()
    object SpecificError : Failure()
}
