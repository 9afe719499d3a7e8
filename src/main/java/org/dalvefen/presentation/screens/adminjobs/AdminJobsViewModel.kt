/*
 * Keeps the admin jobs screen state in a StateFlow and sends one-off navigation effects through a
 * buffered channel. On creation it reads the saved view mode and starts a load: it fetches the
 * session first, then the jobs for that session's active role and profile id. UI actions arrive
 * through onEvent. A successful status change reloads the whole list, and sign-out emits the login
 * navigation only after the sign-out call returns. Load and status-change failures are stored in
 * the state's error field instead of being thrown.
 */
package org.dalvefen.presentation.screens.adminjobs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.repository.BoardViewModeRepository
import org.dalvefen.domain.usecase.GetJobsUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.SignOutUseCase
import org.dalvefen.domain.usecase.UpdateJobStatusUseCase

/**
 * The same key is used for the read in the initial state and for the write in OnViewModeChanged,
 * so a chosen mode survives the next construction.
 */
private const val VIEW_MODE_KEY = "board-view-mode-jobs"

@Suppress("TooManyFunctions") // ViewModel: event + effect + state update and helper handlers
class AdminJobsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getJobsUseCase: GetJobsUseCase,
    private val updateJobStatusUseCase: UpdateJobStatusUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val boardViewModeRepository: BoardViewModeRepository,
) : ViewModel() {
    private val _uiState =
        MutableStateFlow(
            AdminJobsUiState(viewMode = boardViewModeRepository.read(VIEW_MODE_KEY)),
        )
    val uiState: StateFlow<AdminJobsUiState> = _uiState.asStateFlow()

    /**
     * Effects stay in the buffer until a collector takes them, and receiveAsFlow hands each one to
     * a single collector only.
     */
    private val _effect = Channel<AdminJobsEffect>(Channel.BUFFERED)
    val effect: Flow<AdminJobsEffect> = _effect.receiveAsFlow()

    init {
        loadJobs()
    }

    fun onEvent(event: AdminJobsEvent) {
        when (event) {
            is AdminJobsEvent.OnHelpToggle -> updateState { it.copy(isHelpOpen = !it.isHelpOpen) }
            is AdminJobsEvent.OnViewModeChanged -> {
                // The mode is written to the repository before the state changes, so the stored
                // value and the shown value agree.
                boardViewModeRepository.write(VIEW_MODE_KEY, event.mode)
                updateState { it.copy(viewMode = event.mode) }
            }

            is AdminJobsEvent.OnFilterChanged -> updateState { it.copy(filter = event.filter) }
            is AdminJobsEvent.OnRefresh -> loadJobs()
            is AdminJobsEvent.OnAddClicked -> sendEffect(AdminJobsEffect.NavigateToNewJob)
            is AdminJobsEvent.OnJobClicked -> sendEffect(AdminJobsEffect.NavigateToJobDetail(event.jobId))
            is AdminJobsEvent.OnStatusChange -> handleStatusChange(event.jobId, event.status)
            is AdminJobsEvent.OnNavigate -> sendEffect(AdminJobsEffect.Navigate(event.route))
            is AdminJobsEvent.OnSignOut -> handleSignOut()
        }
    }

    private fun loadJobs() {
        viewModelScope.launch {
            // The previous error is cleared at the start of every load, including refreshes
            // triggered by a status change.
            updateState { it.copy(isLoading = true, error = null) }
            // If the session fails, this is null, and the jobs call then receives null for both
            // role and userId.
            val session = getSessionUseCase().getOrNull()
            updateState { state -> state.copy(session = session) }
            getJobsUseCase(
                role = session?.activeRole,
                userId = session?.profile?.id,
            )
                .onSuccess { jobs -> updateState { it.copy(isLoading = false, jobs = jobs) } }
                .onFailure { e -> updateState { it.copy(isLoading = false, error = e.toDomainError()) } }
        }
    }

    private fun handleStatusChange(
        jobId: String,
        status: JobStatus,
    ) {
        viewModelScope.launch {
            // On success the list is refetched rather than edited in place. On failure isLoading
            // is left as it was.
            updateJobStatusUseCase(jobId, status)
                .onSuccess { loadJobs() }
                .onFailure { e -> updateState { it.copy(error = e.toDomainError()) } }
        }
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            // The result of this call is not checked, so navigation to login follows whatever it
            // returns.
            signOutUseCase()
            _effect.send(AdminJobsEffect.NavigateToLogin)
        }
    }

    /**
     * MutableStateFlow.update retries the transform if another update lands at the same time, so
     * concurrent coroutines do not lose each other's changes.
     */
    private fun updateState(transform: (AdminJobsUiState) -> AdminJobsUiState) {
        _uiState.update(transform)
    }

    private fun sendEffect(effect: AdminJobsEffect) {
        // send can suspend, but onEvent is not a suspending function, so the send runs in its own
        // coroutine.
        viewModelScope.launch { _effect.send(effect) }
    }
}
