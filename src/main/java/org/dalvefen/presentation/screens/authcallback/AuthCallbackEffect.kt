/*
 * Lists the one-shot navigation outcomes of an auth callback; only NavigateToPath carries data,
 * its route.
 */
package org.dalvefen.presentation.screens.authcallback

sealed interface AuthCallbackEffect {
    data object NavigateToDashboard : AuthCallbackEffect
    data object NavigateToOnboarding : AuthCallbackEffect
    data object NavigateToInvite : AuthCallbackEffect
    data object NavigateToPasswordReset : AuthCallbackEffect
    data class NavigateToPath(val route: String) : AuthCallbackEffect
}
