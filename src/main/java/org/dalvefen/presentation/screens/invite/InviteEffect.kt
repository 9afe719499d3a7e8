package org.dalvefen.presentation.screens.invite

import org.dalvefen.domain.model.DomainError

/**
 * Side effects of the invite screen.
 */
sealed interface InviteEffect {
    /** Navigate to the dashboard. */
    data object NavigateToDashboard : InviteEffect

    /** Navigate to org onboarding. */
    data object NavigateToOnboarding : InviteEffect

    /**
     * A domain error to show to the user.
     *
     * @param error The [DomainError] to display.
     */
    data class ShowError(
        val error: DomainError,
    ) : InviteEffect
}
