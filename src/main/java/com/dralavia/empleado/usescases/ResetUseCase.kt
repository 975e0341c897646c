/*
 * Passes reset requests, by email or by prefix and phone, straight to ResetRepository and returns
 * its result unchanged.
 */
package com.dralavia.empleado.usescases

import com.dralavia.empleado.common.Either
import com.dralavia.empleado.common.model.Failure
import com.dralavia.empleado.data.repository.ResetRepository
import com.dralavia.empleado.data.server.responses.SuccessResponse

/**
 * Nothing here checks the values, so blank input reaches the repository unchanged.
 */
class ResetUseCase(private val resetRepository: ResetRepository) {

    suspend fun resetEmail(email: String): Either<Failure, SuccessResponse> =
        resetRepository.resetEmail(email)

    /**
     * Both arguments are String, so swapping prefix and phone at a call site still compiles.
     */
    suspend fun resetPhone(prefix: String, phone: String): Either<Failure, SuccessResponse> =
        resetRepository.resetPhone(prefix, phone)

}
