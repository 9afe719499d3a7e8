/*
 * Defines one-shot effects: navigating to the dashboard, or showing a DomainError.
 */
package org.dalvefen.presentation.screens.onboarding

import org.dalvefen.domain.model.DomainError

sealed interface OnboardingEffect {
    data object NavigateToDashboard : OnboardingEffect
    data class ShowError(val error: DomainError) : OnboardingEffect
}
