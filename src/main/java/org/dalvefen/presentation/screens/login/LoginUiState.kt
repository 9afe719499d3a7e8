package org.dalvefen.presentation.screens.login

import org.dalvefen.domain.model.DomainError

/**
 * Immutable UI state holder for the Login screen.
 *
 * Supports two modes:
 * - Login mode: Email/password sign-in
 * - Recovery mode: Password recovery form
 */
data class LoginUiState(
    val isLoading: Boolean = false,
    val email: String = "",
    val password: String = "",
    val hasEmailError: Boolean = false,
    val hasPasswordError: Boolean = false,
    /** True while email confirmation is pending */
    val emailConfirmationPending: Boolean = false,
    /** Current domain error, or null if there is none */
    val error: DomainError? = null,
    /** Toggles between login form and recovery form */
    val isRecoveryMode: Boolean = false,
    /** Set to true when recovery email was sent successfully */
    val passwordResetEmailSent: Boolean = false
)
