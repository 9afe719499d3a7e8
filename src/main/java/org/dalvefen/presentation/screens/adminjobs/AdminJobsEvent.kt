/*
 * Inputs of the admin jobs screen as one sealed type, so a when over it can be exhaustive; the
 * data classes carry a filter, view mode, job id or route, and the data objects carry nothing.
 */
package org.dalvefen.presentation.screens.adminjobs

import org.dalvefen.domain.model.BoardViewMode
import org.dalvefen.domain.model.JobFilter
import org.dalvefen.domain.model.JobStatus

sealed interface AdminJobsEvent {
    data class OnFilterChanged(val filter: JobFilter) : AdminJobsEvent
    data class OnViewModeChanged(val mode: BoardViewMode) : AdminJobsEvent
    /**
     * Names the job and the status it should move to.
     */
    data class OnStatusChange(val jobId: String, val status: JobStatus) : AdminJobsEvent
    data class OnJobClicked(val jobId: String) : AdminJobsEvent
    data class OnNavigate(val route: String) : AdminJobsEvent
    data object OnHelpToggle : AdminJobsEvent
    data object OnAddClicked : AdminJobsEvent
    data object OnRefresh : AdminJobsEvent
    data object OnSignOut : AdminJobsEvent
}
