/*
 * Switches to a supplied pair of access and refresh tokens by using both the session and the auth
 * repositories.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.AuthRepository
import org.dalvefen.domain.repository.SessionRepository

class ImportAuthSessionUseCase(
    private val authRepository: AuthRepository,
    private val sessionRepository: SessionRepository,
) {
    // Drops any cached session before importing the new tokens.
    suspend operator fun invoke(accessToken: String, refreshToken: String) = run {
        sessionRepository.invalidate()
        // run yields its last expression, so callers receive whatever importSession returns.
        authRepository.importSession(accessToken, refreshToken)
    }
}
