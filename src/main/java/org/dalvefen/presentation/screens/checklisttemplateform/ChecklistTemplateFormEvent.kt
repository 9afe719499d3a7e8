/*
 * Sealed set of user actions the checklist template form can receive: navigation, sign-out, name
 * and item edits, adding or removing items, cancel and submit.
 */
package org.dalvefen.presentation.screens.checklisttemplateform

sealed interface ChecklistTemplateFormEvent {
    data class OnNavigate(val route: String) : ChecklistTemplateFormEvent
    data object OnSignOut : ChecklistTemplateFormEvent
    data class OnNomeChanged(val value: String) : ChecklistTemplateFormEvent
    /**
     * The index gives the position of the item that the new value applies to.
     */
    data class OnItemChanged(val index: Int, val value: String) : ChecklistTemplateFormEvent
    data object OnAddItem : ChecklistTemplateFormEvent
    data class OnRemoveItem(val index: Int) : ChecklistTemplateFormEvent
    data object OnCancel : ChecklistTemplateFormEvent
    data object OnSubmit : ChecklistTemplateFormEvent
}
