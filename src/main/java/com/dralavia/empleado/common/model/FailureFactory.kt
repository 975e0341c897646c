/*
 * Turns exceptions and HTTP status codes into Failure values, and subclasses may override both
 * mappings.
 */
package com.dralavia.empleado.common.model

import com.dralavia.empleado.data.server.responses.ErrorResponse

open class FailureFactory {
    open fun handleException(exception: Exception): Failure.NoConnectionError {
        return Failure.NoConnectionError
    }

    /**
     * For example, 401 and 404 drop the body, while 500 and any other code, such as 403, keep it.
     */
    open fun handleCode(code: Int, errorBody: ErrorResponse?): Failure {
        return when (code) {
            401 -> Failure.CredentialsError
            404 -> Failure.AccountError
            500 -> Failure.ServerError(errorBody)
            else -> Failure.GenericError(errorBody)
        }
    }
}
