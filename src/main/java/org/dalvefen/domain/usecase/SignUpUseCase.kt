package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.SignUpOutcome
import org.dalvefen.domain.model.SignupCredentials
import org.dalvefen.domain.repository.AuthRepository

/**
 * Valida nome, email e senha e cria a conta pelo repositorio. Se a validacao falhar, devolve a falha
 * sem chamar o repositorio.
 */
class SignUpUseCase(private val authRepository: AuthRepository) {
    suspend operator fun invoke(nome: String, email: String, password: String): Result<SignUpOutcome> {
        // The non-local return exits invoke with the validation failure, so signUp is never called
        // for invalid input.
        val credentials = SignupCredentials.create(nome = nome, email = email, password = password)
            .getOrElse { return Result.failure(it) }
        return authRepository.signUp(credentials)
    }
}
