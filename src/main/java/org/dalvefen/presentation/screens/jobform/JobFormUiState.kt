package org.dalvefen.presentation.screens.jobform

import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.JobType
import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.canSuperviseJobs

/**
 * Defaults describe a blank form before anything is loaded; tipo starts as execucao.
 */
data class JobFormUiState(
    val isLoading: Boolean = false,
    val session: UserSession? = null,
    val orgId: String? = null,
    val customers: List<Customer> = emptyList(),
    val selectedCustomer: Customer? = null,
    val technicians: List<OrgMemberDetail> = emptyList(),
    val selectedTechnician: OrgMemberDetail? = null,
    val titulo: String = "",
    val tipo: JobType = JobType.execucao,
    val descricao: String = "",
    val scheduledFor: String = "",
    val isSaving: Boolean = false,
    val error: DomainError? = null,
) {
    /**
     * Derived on every read rather than stored, so it tracks the current session; with no session
     * or role it is false.
     */
    val canAssignTechnician: Boolean get() = session?.activeRole?.canSuperviseJobs() == true
}
