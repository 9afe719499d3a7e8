/*
 * Builds a NewPassword from the raw text and sends only its validated value to the auth
 * repository; if creation fails, that failure is returned and nothing is updated.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.NewPassword
import org.dalvefen.domain.repository.AuthRepository

class UpdatePasswordUseCase(
    private val authRepository: AuthRepository,
) {
    suspend operator fun invoke(password: String): Result<Unit> =
        NewPassword
            .create(password)
            .fold(
                onSuccess = { validPassword -> authRepository.updatePassword(validPassword.value) },
                onFailure = { Result.failure(it) },
            )
}
