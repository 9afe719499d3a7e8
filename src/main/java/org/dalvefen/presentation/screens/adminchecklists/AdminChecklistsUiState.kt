/*
 * Holds everything the admin checklists screen renders as one immutable snapshot; the defaults
 * describe an idle, empty screen with no session, template pending deletion, or error.
 */
package org.dalvefen.presentation.screens.adminchecklists

import org.dalvefen.domain.model.ChecklistTemplate
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.UserSession

data class AdminChecklistsUiState(
    val isLoading: Boolean = false,
    val session: UserSession? = null,
    val templates: List<ChecklistTemplate> = emptyList(),
    val templatePendingDelete: ChecklistTemplate? = null,
    val isDeleting: Boolean = false,
    val error: DomainError? = null
)
