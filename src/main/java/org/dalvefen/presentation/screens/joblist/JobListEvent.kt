package org.dalvefen.presentation.screens.joblist

/**
 * Sealed, so the exhaustive when in JobListViewModel.onEvent must handle every case.
 */
sealed interface JobListEvent {
    data object OnRefresh : JobListEvent
    data class OnJobClicked(val jobId: String) : JobListEvent
}
