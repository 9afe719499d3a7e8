/*
 * One-shot signup outcomes for the screen: three navigation targets, plus an error wrapping a
 * DomainError.
 */
package org.dalvefen.presentation.screens.signup

import org.dalvefen.domain.model.DomainError

sealed interface SignupEffect {
    data object NavigateToOnboarding : SignupEffect
    data object NavigateToLoginWithEmailPending : SignupEffect
    data object NavigateToLogin : SignupEffect
    data class ShowError(val error: DomainError) : SignupEffect
}
