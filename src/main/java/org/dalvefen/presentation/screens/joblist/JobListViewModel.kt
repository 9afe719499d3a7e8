/*
 * Loads the session, then that session's jobs, into one state flow, and turns job clicks into
 * one-shot navigation effects. Loading runs at construction and on each refresh, and every state
 * change goes through updateState.
 */
package org.dalvefen.presentation.screens.joblist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.GetJobsUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase

class JobListViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getJobsUseCase: GetJobsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(JobListUiState())
    val uiState: StateFlow<JobListUiState> = _uiState.asStateFlow()

    /**
     * Buffered effects wait until the screen collects them. receiveAsFlow hands each effect to one
     * collector and never replays it.
     */
    private val _effect = Channel<JobListEffect>(Channel.BUFFERED)
    val effect: Flow<JobListEffect> = _effect.receiveAsFlow()

    private var loadJob: Job? = null

    init { loadJobs() }

    private fun loadJobs() {
        // Cancelling the previous load stops an older request from overwriting state after a
        // refresh.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            updateState { copy(isLoading = true, error = null) }

            // A failed session lookup becomes null rather than an error, so jobs are still
            // requested with a null role and id.
            val session = getSessionUseCase().getOrNull()
            updateState { copy(session = session) }

            getJobsUseCase(session?.activeRole, session?.profile?.id)
                .onSuccess { jobs -> updateState { copy(isLoading = false, jobs = jobs) } }
                .onFailure { e -> updateState { copy(isLoading = false, error = e.toDomainError()) } }
        }
    }

    private fun updateState(transform: JobListUiState.() -> JobListUiState) {
        _uiState.update(transform)
    }

    fun onEvent(event: JobListEvent) {
        when (event) {
            is JobListEvent.OnRefresh -> loadJobs()
            is JobListEvent.OnJobClicked -> viewModelScope.launch {
                // send can suspend when the buffer is full, so it runs in a coroutine.
                _effect.send(JobListEffect.NavigateToJobDetail(event.jobId))
            }
        }
    }
}
