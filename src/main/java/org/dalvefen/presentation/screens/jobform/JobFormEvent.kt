package org.dalvefen.presentation.screens.jobform

import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.JobType
import org.dalvefen.domain.model.OrgMemberDetail

/**
 * Sealed, so the exhaustive when in JobFormViewModel.onEvent fails to compile until a new event is
 * handled.
 */
sealed interface JobFormEvent {
    data class OnTituloChanged(val value: String) : JobFormEvent
    data class OnTipoSelected(val value: JobType) : JobFormEvent
    data class OnDescricaoChanged(val value: String) : JobFormEvent
    /**
     * The date arrives as typed text; the view model parses it only on submit.
     */
    data class OnScheduledForChanged(val value: String) : JobFormEvent
    data class OnCustomerSelected(val customer: Customer) : JobFormEvent
    /**
     * A null technician clears the assignment.
     */
    data class OnTechnicianSelected(val technician: OrgMemberDetail?) : JobFormEvent
    data object OnSubmit : JobFormEvent
    data object OnCancel : JobFormEvent
    data class OnNavigate(val route: String) : JobFormEvent
    data object OnSignOut : JobFormEvent
}
