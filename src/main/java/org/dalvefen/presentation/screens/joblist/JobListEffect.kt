package org.dalvefen.presentation.screens.joblist

/**
 * Navigation requests; the detail one carries the job id.
 */
sealed interface JobListEffect {
    data class NavigateToJobDetail(val jobId: String) : JobListEffect
}
