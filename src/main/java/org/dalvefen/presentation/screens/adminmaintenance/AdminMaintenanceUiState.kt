/*
 * Holds the admin maintenance screen's state as an immutable snapshot. It also derives an
 * urgency-ordered view of the plans, classifying each plan against the snapshot's own today value,
 * so the order follows whatever date the state carries.
 */
package org.dalvefen.presentation.screens.adminmaintenance

import kotlinx.datetime.LocalDate
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.MaintenanceDueState
import org.dalvefen.domain.model.MaintenancePlan
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.dueState

data class AdminMaintenanceUiState(
    val isLoading: Boolean       = false,
    val session:   UserSession?  = null,
    val plans:     List<MaintenancePlan> = emptyList(),
    val today:     LocalDate     = LocalDate(2000, 1, 1),
    val isHelpOpen: Boolean      = false,
    val error:     DomainError?  = null,
) {
    /**
     * Plans ordered by urgency (most urgent first), then by proximaExecucao.
     */
    val sortedPlans: List<MaintenancePlan> get() =
        plans.sortedWith(
            compareBy(
                { urgencyOrder(it) },
                { it.proximaExecucao },
            )
        )

    /**
     * Maps due state to a sort key so overdue plans (0) come before due-soon (1) and on-track (2);
     * plans sharing a key then order by proximaExecucao, e.g. two overdue plans sort by their next
     * execution.
     */
    private fun urgencyOrder(plan: MaintenancePlan): Int =
        when (plan.dueState(today)) {
            MaintenanceDueState.overdue  -> 0
            MaintenanceDueState.dueSoon  -> 1
            MaintenanceDueState.onTrack  -> 2
        }
}
