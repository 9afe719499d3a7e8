/*
 * Reads the current session from the session repository; invoke takes no arguments.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.SessionRepository

class GetSessionUseCase(private val sessionRepository: SessionRepository) {
    suspend operator fun invoke() = sessionRepository.getSession()
}
