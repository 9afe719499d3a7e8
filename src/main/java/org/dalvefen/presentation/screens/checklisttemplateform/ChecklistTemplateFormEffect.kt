/*
 * Sealed set of navigation outcomes the form can emit: any route, the checklists list, or login.
 */
package org.dalvefen.presentation.screens.checklisttemplateform

sealed interface ChecklistTemplateFormEffect {
    data class Navigate(val route: String) : ChecklistTemplateFormEffect
    data object NavigateToChecklistsList : ChecklistTemplateFormEffect
    data object NavigateToLogin : ChecklistTemplateFormEffect
}
