/*
 * Lists the navigation results the admin checklist screen can request; only the edit and generic
 * route variants carry data.
 */
package org.dalvefen.presentation.screens.adminchecklists

sealed interface AdminChecklistsEffect {

    data class NavigateToEditTemplate(val templateId: String) : AdminChecklistsEffect

    data object NavigateToNewTemplate : AdminChecklistsEffect

    data class Navigate(val route: String) : AdminChecklistsEffect

    data object NavigateToLogin : AdminChecklistsEffect
}
