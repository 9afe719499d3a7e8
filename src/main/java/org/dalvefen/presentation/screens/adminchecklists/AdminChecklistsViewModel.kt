/*
 * Drives the admin checklist-template screen. It keeps one immutable UI state in a StateFlow and
 * sends one-shot navigation effects through a buffered channel. Every UI event goes through
 * onEvent, which either edits the state, sends an effect, or starts a coroutine that calls a use
 * case. Loading reads the session first, and templates are fetched only when the session has an
 * active organization id. Deletion takes two steps: a confirm acts only on the template saved by
 * an earlier delete click, and after a successful delete the list is fetched again instead of
 * being edited locally.
 */
package org.dalvefen.presentation.screens.adminchecklists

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
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.DeleteChecklistTemplateUseCase
import org.dalvefen.domain.usecase.GetChecklistTemplatesUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.SignOutUseCase

/**
 * ViewModel for the Admin - Checklist Templates screen.
 *
 * Loads the checklist templates of the session's active organization via
 * [GetChecklistTemplatesUseCase] and deletes templates through [DeleteChecklistTemplateUseCase].
 *
 * - [AdminChecklistsEvent.OnCreateClicked] → [AdminChecklistsEffect.NavigateToNewTemplate].
 * - [AdminChecklistsEvent.OnTemplateClicked] → [AdminChecklistsEffect.NavigateToEditTemplate].
 * - [AdminChecklistsEvent.OnDeleteClicked] sets `templatePendingDelete`;
 *   [AdminChecklistsEvent.OnConfirmDelete] deletes the template then reloads the templates;
 *   [AdminChecklistsEvent.OnCancelDelete] clears the pending template.
 */
class AdminChecklistsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getChecklistTemplatesUseCase: GetChecklistTemplatesUseCase,
    private val deleteChecklistTemplateUseCase: DeleteChecklistTemplateUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {

    /**
     * All writes go through updateState, which uses the atomic update, so coroutines running at
     * the same time do not overwrite each other's changes.
     */
    private val _uiState = MutableStateFlow(AdminChecklistsUiState())
    val uiState: StateFlow<AdminChecklistsUiState> = _uiState.asStateFlow()

    // Buffered channel so effects are kept until the UI collects them.
    private val _effect = Channel<AdminChecklistsEffect>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each effect goes to only one collector.
     */
    val effect: Flow<AdminChecklistsEffect> = _effect.receiveAsFlow()

    /**
     * Templates load when the ViewModel is created, and OnRefresh runs the same load again.
     */
    init {
        loadTemplates()
    }

    fun onEvent(event: AdminChecklistsEvent) {
        when (event) {
            is AdminChecklistsEvent.OnRefresh -> loadTemplates()
            is AdminChecklistsEvent.OnCreateClicked -> sendEffect(AdminChecklistsEffect.NavigateToNewTemplate)
            is AdminChecklistsEvent.OnTemplateClicked -> sendEffect(AdminChecklistsEffect.NavigateToEditTemplate(event.templateId))
            is AdminChecklistsEvent.OnDeleteClicked -> {
                // This only stores the template for the confirmation step, and nothing is deleted
                // yet.
                updateState { it.copy(templatePendingDelete = event.template) }
            }
            is AdminChecklistsEvent.OnCancelDelete -> {
                updateState { it.copy(templatePendingDelete = null) }
            }
            is AdminChecklistsEvent.OnConfirmDelete -> handleConfirmDelete()
            is AdminChecklistsEvent.OnNavigate -> sendEffect(AdminChecklistsEffect.Navigate(event.route))
            is AdminChecklistsEvent.OnSignOut -> handleSignOut()
        }
    }

    private fun loadTemplates() {
        viewModelScope.launch {
            // Each load clears the previous error. The session is stored even when it is null.
            updateState { it.copy(isLoading = true, error = null) }
            val session = getSessionUseCase().getOrNull()
            updateState { it.copy(session = session) }

            val orgId = session?.activeOrg?.id
            // With no active organization, loading stops without setting an error, and the
            // templates stay as they were.
            if (orgId == null) {
                updateState { it.copy(isLoading = false) }
                return@launch
            }

            // If the fetch fails, the templates from the earlier load stay in place and only the
            // mapped error is set.
            getChecklistTemplatesUseCase(orgId)
                .onSuccess { templates ->
                    updateState { it.copy(isLoading = false, templates = templates) }
                }
                .onFailure { error ->
                    updateState { it.copy(isLoading = false, error = error.toDomainError()) }
                }
        }
    }

    private fun handleConfirmDelete() {
        // The pending template is read before the coroutine starts. A confirm with nothing pending
        // does nothing.
        val pending = _uiState.value.templatePendingDelete ?: return
        viewModelScope.launch {
            updateState { it.copy(isDeleting = true) }
            deleteChecklistTemplateUseCase(pending.id)
                .onSuccess {
                    updateState { it.copy(templatePendingDelete = null, isDeleting = false) }
                    // loadTemplates starts its own coroutine, so this coroutine does not wait for
                    // the reload to finish.
                    loadTemplates()
                }
                .onFailure { error ->
                    updateState { it.copy(isDeleting = false, error = error.toDomainError()) }
                }
        }
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            // NavigateToLogin is sent after signOutUseCase returns, whatever its result.
            signOutUseCase()
            _effect.send(AdminChecklistsEffect.NavigateToLogin)
        }
    }

    /**
     * send is a suspend function, so it runs in a coroutine. With the buffered channel it suspends
     * only when the buffer is full.
     */
    private fun sendEffect(effect: AdminChecklistsEffect) { viewModelScope.launch { _effect.send(effect) } }
    private fun updateState(transform: (AdminChecklistsUiState) -> AdminChecklistsUiState) { _uiState.update(transform) }
}
