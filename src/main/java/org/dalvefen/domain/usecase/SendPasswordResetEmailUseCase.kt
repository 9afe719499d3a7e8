/*
 * Validates the email as a PasswordResetRequest and, only on success, asks the auth repository to
 * send the reset email to the validated address.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.PasswordResetRequest
import org.dalvefen.domain.repository.AuthRepository

class SendPasswordResetEmailUseCase(
    private val authRepository: AuthRepository,
) {
    suspend operator fun invoke(email: String): Result<Unit> =
        PasswordResetRequest.create(email).fold(
            onSuccess = { authRepository.sendPasswordResetEmail(it.email) },
            onFailure = { Result.failure(it) },
        )
}
