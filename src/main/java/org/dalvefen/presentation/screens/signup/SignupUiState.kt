package org.dalvefen.presentation.screens.signup

import org.dalvefen.domain.model.DomainError

/**
 * Estado imutável da tela de cadastro.
 *
 * - [isLoading] — indica que o cadastro está em andamento
 * - Flags `hasXError` — marcam o campo correspondente como inválido
 * - [error] — último erro retornado pelo cadastro
 */
data class SignupUiState(
    val isLoading: Boolean = false,
    val nome: String = "",
    val email: String = "",
    val password: String = "",
    val hasNomeError: Boolean = false,
    val hasEmailError: Boolean = false,
    val hasPasswordError: Boolean = false,
    val error: DomainError? = null,
)
