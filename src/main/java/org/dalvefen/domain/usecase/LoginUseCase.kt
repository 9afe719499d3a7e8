package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.LoginCredentials
import org.dalvefen.domain.model.Profile
import org.dalvefen.domain.repository.AuthRepository
import org.dalvefen.domain.repository.SessionRepository

class LoginUseCase(
    private val authRepository: AuthRepository,
    private val sessionRepository: SessionRepository,
) {
    /**
     * A malformed email or password fails here and returns before invalidate(), so the current
     * session stays untouched.
     */
    suspend operator fun invoke(email: String, password: String): Result<Profile> {
        // create() retorna Result<LoginCredentials>.
        // `.getOrElse` retorna o valor se success ou executa o lambda (que deve encerrar
        // a função, ex: `return Result.failure(it)`) se failure.
        val credentials = LoginCredentials.create(email, password).getOrElse { return Result.failure(it) }

        // Invalida a sessão anterior antes de autenticar.
        sessionRepository.invalidate()

        // This runs after invalidate(), so a failed login still leaves no previous session.
        return authRepository.login(credentials)
    }
}
