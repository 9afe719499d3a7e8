/*
 * Defines the closed set of actions the job detail screen can emit. Because the interface is
 * sealed, a `when` over it can cover every case exhaustively without an else branch. Actions with
 * no payload are singleton data objects, and actions carrying input are data classes compared by
 * value.
 */
package org.dalvefen.presentation.screens.jobdetail

import org.dalvefen.domain.model.ChecklistTemplate
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.OrgMemberDetail

sealed interface JobDetailEvent {
    data object OnBack : JobDetailEvent
    data object OnRefresh : JobDetailEvent
    data class OnStatusChange(val status: JobStatus) : JobDetailEvent
    /**
     * The technician is nullable, so null is a valid selection in its own right, distinct from any
     * member.
     */
    data class OnTechnicianSelected(val technician: OrgMemberDetail?) : JobDetailEvent
    data object OnSave : JobDetailEvent
    data object OnStartTimer : JobDetailEvent
    data object OnStopTimer : JobDetailEvent
    data object OnStartChecklist : JobDetailEvent
    data class OnChecklistTemplateSelected(val template: ChecklistTemplate) : JobDetailEvent
    data class OnToggleChecklistItem(val itemId: String, val feito: Boolean) : JobDetailEvent
    data class OnSaveChecklistItemObservation(val itemId: String, val observacao: String) : JobDetailEvent
    data object OnCompleteChecklist : JobDetailEvent
    data object OnCompleteJob : JobDetailEvent
    /**
     * The amount arrives as raw text, and any numeric parsing must happen where the event is
     * handled.
     */
    data class OnBillingAmountChanged(val value: String) : JobDetailEvent
    data object OnConfirmComplete : JobDetailEvent
    data object OnCancelComplete : JobDetailEvent
    data class OnNavigate(val route: String) : JobDetailEvent
    data object OnAddMaterial : JobDetailEvent
    /**
     * Like the amount, each material field is unparsed text and may be empty or non-numeric.
     */
    data class OnMaterialDescricaoChanged(val value: String) : JobDetailEvent
    data class OnMaterialQuantidadeChanged(val value: String) : JobDetailEvent
    data class OnMaterialCustoChanged(val value: String) : JobDetailEvent
    data class OnNoteDraftChanged(val value: String) : JobDetailEvent
    data object OnAddNote : JobDetailEvent
    data object OnSignOut : JobDetailEvent
}
