/*
 * Outcomes the login screen reacts to: navigation targets, a sent password-reset e-mail, and
 * ShowError, the only case with data, a DomainError.
 */
package org.dalvefen.presentation.screens.login

import org.dalvefen.domain.model.DomainError

sealed interface LoginEffect {
    data object LoginSucceeded : LoginEffect
    data object NavigateToOnboarding : LoginEffect
    data object NavigateToInvite : LoginEffect
    data object NavigateToSignup : LoginEffect
    data object NavigateToRecovery : LoginEffect
    data object NavigateToLogin : LoginEffect
    data object PasswordResetEmailSent : LoginEffect
    data class ShowError(val error: DomainError) : LoginEffect
}
