/*
 * Defines the closed set of one-off effects for the job detail screen; some carry a message,
 * domain error, route string or checklist run.
 */
package org.dalvefen.presentation.screens.jobdetail

import org.dalvefen.domain.model.ChecklistRun
import org.dalvefen.domain.model.DomainError

sealed interface JobDetailEffect {
    data object NavigateToLogin : JobDetailEffect
    data object NavigateBack : JobDetailEffect
    data class ShowSuccess(val message: JobDetailMessage) : JobDetailEffect
    data class ShowError(val error: DomainError) : JobDetailEffect
    /**
     * The route is a plain string, so nothing here checks its format.
     */
    data class Navigate(val route: String) : JobDetailEffect
    data class ChecklistStarted(val run: ChecklistRun) : JobDetailEffect
    data class ChecklistCompleted(val run: ChecklistRun) : JobDetailEffect
}
