/*
 * One-off screen effects: show a domain error, return to login, or navigate to a route string.
 */
package org.dalvefen.presentation.screens.adminusers

import org.dalvefen.domain.model.DomainError

sealed interface AdminUsersEffect {
    data class ShowError(val error: DomainError) : AdminUsersEffect
    data object NavigateToLogin : AdminUsersEffect
    data class Navigate(val route: String) : AdminUsersEffect
}
