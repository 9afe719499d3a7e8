/*
 * Holds the job list screen's immutable state, including a flag derived from the session role.
 */
package org.dalvefen.presentation.screens.joblist

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.canSuperviseJobs

/**
 * A null session or role makes showsWholeTeam false, because the safe-call chain is compared to
 * true.
 */
data class JobListUiState(
    val isLoading: Boolean = false,
    val session: UserSession? = null,
    val jobs: List<Job> = emptyList(),
    val error: DomainError? = null,
) {
    /** True when the session's active role may supervise jobs. */
    val showsWholeTeam: Boolean get() = session?.activeRole?.canSuperviseJobs() == true
}
