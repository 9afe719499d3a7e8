/*
 * Lists the user actions the admin checklist screen can report.
 */
package org.dalvefen.presentation.screens.adminchecklists

import org.dalvefen.domain.model.ChecklistTemplate

sealed interface AdminChecklistsEvent {

    data object OnRefresh : AdminChecklistsEvent

    data object OnCreateClicked : AdminChecklistsEvent

    data class OnTemplateClicked(val templateId: String) : AdminChecklistsEvent

    /**
     * Carries the whole template, whereas OnConfirmDelete and OnCancelDelete carry nothing, so the
     * chosen template must be kept elsewhere between these events.
     */
    data class OnDeleteClicked(val template: ChecklistTemplate) : AdminChecklistsEvent

    data object OnConfirmDelete : AdminChecklistsEvent

    data object OnCancelDelete : AdminChecklistsEvent

    data object OnSignOut : AdminChecklistsEvent

    data class OnNavigate(val route: String) : AdminChecklistsEvent
}
