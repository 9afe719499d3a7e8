/*
 * Signs out through the auth repository and invalidates the session only after a successful
 * sign-out; failures are returned unchanged.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.AuthRepository
import org.dalvefen.domain.repository.SessionRepository

class SignOutUseCase(
    private val authRepository: AuthRepository,
    private val sessionRepository: SessionRepository,
) {
    suspend operator fun invoke(): Result<Unit> =
        authRepository
            .signOut()
            .onSuccess { sessionRepository.invalidate() }
}
