/*
 * Holds the admin jobs screen state as an immutable snapshot that keeps the full job list and
 * derives the visible one from it.
 */
package org.dalvefen.presentation.screens.adminjobs

import org.dalvefen.domain.model.BoardViewMode
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.JobFilter
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.filterBy

data class AdminJobsUiState(
    val isLoading: Boolean = false,
    val session: UserSession? = null,
    val jobs: List<Job> = emptyList(),
    val isHelpOpen: Boolean = false,
    val viewMode: BoardViewMode = BoardViewMode.lista,
    val filter: JobFilter = JobFilter.todos,
    val error: DomainError? = null
) {
    /**
     * Recomputed by filterBy on every read rather than stored, so a copy that changes jobs or
     * filter never leaves a stale second list.
     */
    val filtered: List<Job> get() = jobs.filterBy(filter)
}
