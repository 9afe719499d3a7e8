/*
 * Holds the immutable state of the checklist template form: loading and saving flags, edit mode,
 * session, organisation, name, item texts and the latest domain error.
 */
package org.dalvefen.presentation.screens.checklisttemplateform

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.UserSession

data class ChecklistTemplateFormUiState(
    val isLoading: Boolean = false,
    val isEdit: Boolean = false,
    val session: UserSession? = null,
    val orgId: String? = null,
    val nome: String = "",
    val items: List<String> = listOf(""), // 1 campo vazio inicial
    val isSaving: Boolean = false,
    val error: DomainError? = null,
)
