/*
 * Immutable state for the job detail screen: the loaded job and session, form drafts kept as raw
 * strings, and checklist and billing flags, from which the derived getters compute permissions,
 * the assigned technician, a default billing amount and whether saving is allowed.
 */
package org.dalvefen.presentation.screens.jobdetail

import org.dalvefen.domain.model.ChecklistRun
import org.dalvefen.domain.model.ChecklistTemplate
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.JobDetail
import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.canSuperviseJobs

data class JobDetailUiState(
    val isLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    val session: UserSession? = null,
    val detail: JobDetail? = null,
    val noteDraft: String = "",
    val materialDescricao: String = "",
    val materialQuantidade: String = "1",
    val materialCusto: String = "0",
    val checklistTemplates: List<ChecklistTemplate> = emptyList(),
    val selectedChecklistTemplate: ChecklistTemplate? = null,
    val checklistRun: ChecklistRun? = null,
    val isChecklistBusy: Boolean = false,
    val isSaving: Boolean = false,
    val showCompleteDialog: Boolean = false,
    val billingAmount: String = "",
    val billingAmountError: Boolean = false,
    val technicians: List<OrgMemberDetail> = emptyList(),
    val error: DomainError? = null,
) {
    /**
     * A null session or role gives false, because only an explicit true passes the comparison.
     */
    val canAssignTechnician: Boolean
        get() = session?.activeRole?.canSuperviseJobs() == true

    /**
     * Returns the first technician whose userId equals the job's assignedTo, or null when none
     * match.
     */
    val assignedTechnician: OrgMemberDetail?
        get() = technicians.firstOrNull { technician ->
            technician.userId == detail?.job?.assignedTo
        }

    /**
     * Falls back from the charged value to the budget, then the materials total, then 0.0; with no
     * charged value and a budget of 150.0 it gives 150.0.
     */
    val billingSuggestion: Double
        get() = detail?.job?.valorCobranca ?: detail?.job?.valorOrcamento ?: detail?.materialsTotal ?: 0.0

    /**
     * Needs non-blank text in either draft; the quantity and cost fields are never checked.
     */
    val canSave: Boolean
        get() = materialDescricao.isNotBlank() || noteDraft.isNotBlank()
}
