/*
 * Drives the invite screen: it loads pending invites on creation and preselects the first one. It
 * turns UI events into changes to one state flow, and one-off effects (errors, navigation) go out
 * through a buffered channel. Accepting first updates the password if one was typed, and stops if
 * that fails. It then accepts the selected organization and either goes to the dashboard or
 * reloads the invites, depending on the session.
 */
package org.dalvefen.presentation.screens.invite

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
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.AcceptInviteUseCase
import org.dalvefen.domain.usecase.GetPendingInvitesUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.UpdatePasswordUseCase

class InviteViewModel(
    private val getPendingInvitesUseCase: GetPendingInvitesUseCase,
    private val acceptInviteUseCase: AcceptInviteUseCase,
    private val updatePasswordUseCase: UpdatePasswordUseCase,
    private val getSessionUseCase: GetSessionUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(InviteUiState())
    val uiState: StateFlow<InviteUiState> = _uiState.asStateFlow()

    /**
     * Buffered so effects sent before the UI starts collecting are kept; as a received flow, each
     * effect reaches only one collector.
     */
    private val _effect = Channel<InviteEffect>(Channel.BUFFERED)
    val effect: Flow<InviteEffect> = _effect.receiveAsFlow()

    /**
     * Starts loading as soon as the view model is created.
     */
    init { load() }

    fun onEvent(event: InviteEvent) {
        when (event) {
            is InviteEvent.OnSelectInvite -> {
                updateState { it.copy(selectedOrgId = event.orgId, error = null) }
            }

            is InviteEvent.OnPasswordChanged -> {
                // Typing clears both the password flag and any general error so stale messages
                // disappear.
                updateState { it.copy(password = event.value, hasPasswordError = false, error = null) }
            }

            is InviteEvent.OnAccept -> handleAccept()

            is InviteEvent.OnCreateOrgInstead -> sendEffect(InviteEffect.NavigateToOnboarding)

            is InviteEvent.OnRefresh -> load()
        }
    }

    private fun handleAccept() {
        // Snapshot taken before launching, so the password and org used are those at the moment of
        // the tap; with no selected org, accepting does nothing.
        val current = _uiState.value
        val orgId = current.selectedOrgId ?: return
        viewModelScope.launch {
            updateState { it.copy(isAccepting = true, hasPasswordError = false, error = null) }

            // Si el usuario escribió una contraseña, actualizarla primero
            if (current.password.isNotBlank()) {
                // Runs only for a non-blank password, so accepting with an empty field skips
                // straight to the invite acceptance.
                val pwResult = updatePasswordUseCase(current.password)
                if (pwResult.isFailure) {
                    // A failure without an exception falls back to Unknown.
                    val error = pwResult.exceptionOrNull()?.toDomainError() ?: DomainError.Unknown
                    updateState {
                        // Only a ValidationError on the field "password" marks the password field;
                        // other errors show just the general error.
                        it.copy(isAccepting = false, hasPasswordError = isPasswordError(error), error = error)
                    }
                    _effect.send(InviteEffect.ShowError(error))
                    return@launch
                }
            }

            acceptInviteUseCase(orgId)
                .onSuccess {
                    updateState { it.copy(isAccepting = false, password = "", accepted = true) }
                    // A failed session lookup counts as no active org and leads to a reload.
                    val session = getSessionUseCase().getOrNull()
                    if (session?.activeOrg != null) {
                        _effect.send(InviteEffect.NavigateToDashboard)
                    } else {
                        // Reloading refreshes the list and moves the selection to the first
                        // remaining invite.
                        load()
                    }
                }
                .onFailure { throwable ->
                    val error = throwable.toDomainError()
                    // The typed password is kept here so the user can retry.
                    updateState { it.copy(isAccepting = false, error = error) }
                    _effect.send(InviteEffect.ShowError(error))
                }
        }
    }

    private fun isPasswordError(error: DomainError): Boolean {
        return error is DomainError.ValidationError && error.field == "password"
    }

    private fun load() {
        viewModelScope.launch {
            updateState { it.copy(isLoading = true, error = null) }
            getPendingInvitesUseCase()
                .onSuccess { invites ->
                    val selectedOrgId = invites.firstOrNull()?.orgId
                    updateState {
                        it.copy(
                            isLoading = false,
                            invites = invites,
                            selectedOrgId = selectedOrgId,
                        )
                    }
                }
                .onFailure { throwable ->
                    updateState {
                        // On failure the previous invites and selection stay in place.
                        it.copy(isLoading = false, error = throwable.toDomainError())
                    }
                }
        }
    }

    private fun sendEffect(effect: InviteEffect) {
        // Sending suspends, so it is launched in the view model scope.
        viewModelScope.launch { _effect.send(effect) }
    }

    private fun updateState(transform: (InviteUiState) -> InviteUiState) {
        // update reruns the transform if another change lands at the same time, so transforms must
        // only copy state.
        _uiState.update(transform)
    }
}
