/*
 * Drives an admin screen that lists the active organisation's members. It loads the session and
 * then the member list, runs an invite form, changes member roles, toggles activation and signs
 * out. All screen data lives in one StateFlow, changed only through the small copy-based
 * transforms at the end of the file. One-shot effects go out on a buffered channel. Every
 * successful change calls load() again to refresh the list. Each action handler reads the org id
 * or actor role from the session that load() stored, so it returns silently until a session with
 * those values is present.
 */
package org.dalvefen.presentation.screens.adminusers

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
import org.dalvefen.domain.model.MemberStatus
import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.GetOrgMembersUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.InviteOrgMemberUseCase
import org.dalvefen.domain.usecase.SignOutUseCase
import org.dalvefen.domain.usecase.UpdateOrgMemberRoleUseCase
import org.dalvefen.domain.usecase.UpdateOrgMemberStatusUseCase

class AdminUsersViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getOrgMembersUseCase: GetOrgMembersUseCase,
    private val inviteOrgMemberUseCase: InviteOrgMemberUseCase,
    private val updateOrgMemberRoleUseCase: UpdateOrgMemberRoleUseCase,
    private val updateOrgMemberStatusUseCase: UpdateOrgMemberStatusUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {

    /**
     * Starts as loading because init calls load() straight away.
     */
    private val _uiState = MutableStateFlow(AdminUsersUiState(isLoading = true))
    val uiState: StateFlow<AdminUsersUiState> = _uiState.asStateFlow()

    /**
     * With receiveAsFlow each effect goes to one collector only once and is not replayed; effects
     * sent while nothing collects wait in the buffer.
     */
    private val _effect = Channel<AdminUsersEffect>(Channel.BUFFERED)
    val effect: Flow<AdminUsersEffect> = _effect.receiveAsFlow()

    init {
        load()
    }

    /**
     * Text edits in the invite form clear any shown error, but picking a role leaves it in place.
     */
    fun onEvent(event: AdminUsersEvent) {
        when (event) {
            is AdminUsersEvent.OnRefresh -> load()
            is AdminUsersEvent.OnInviteClicked -> updateState(AdminUsersUiState::openInviteModal)
            is AdminUsersEvent.OnCloseInviteModal -> updateState(AdminUsersUiState::closeInviteModal)
            is AdminUsersEvent.OnInviteNomeChanged -> updateState { it.updateInviteNome(event) }
            is AdminUsersEvent.OnInviteEmailChanged -> updateState { it.updateInviteEmail(event) }
            is AdminUsersEvent.OnInviteRoleSelected -> updateState { it.updateInviteRole(event) }
            is AdminUsersEvent.OnSubmitInvite -> handleSubmitInvite()
            is AdminUsersEvent.OnMemberRoleChanged -> handleRoleChange(event.member, event.role)
            is AdminUsersEvent.OnMemberActivationToggled -> handleActivationToggle(event.member)
            is AdminUsersEvent.OnNavigate -> sendEffect(AdminUsersEffect.Navigate(event.route))
            is AdminUsersEvent.OnSignOut -> handleSignOut()
        }
    }

    private fun load() {
        viewModelScope.launch {
            updateState(AdminUsersUiState::markLoading)
            // A failed session lookup becomes null and is handled exactly like having no session.
            val session = getSessionUseCase().getOrNull()
            updateState { it.withSession(session) }

            // With no session or no active org, loading stops and the member list keeps whatever
            // it held before.
            val orgId = session?.activeOrg?.id
            if (orgId == null) {
                updateState(AdminUsersUiState::resetState)
                return@launch
            }

            // On success withMembers ends loading; the error is already null from markLoading, so
            // a refresh never shows a stale error next to fresh data.
            getOrgMembersUseCase(orgId)
                .onSuccess { members -> updateState { it.withMembers(members) } }
                .onFailure { error ->
                    updateState { it.withError(error.toDomainError()).copy(isLoading = false) }
                }
        }
    }

    private fun handleSubmitInvite() {
        // The form values are captured here, before launching, so edits typed while the request
        // runs are not part of this invite.
        val current = _uiState.value
        val orgId = current.session?.activeOrg?.id ?: return
        val actorRole = current.session?.activeRole ?: return
        viewModelScope.launch {
            updateState(AdminUsersUiState::markSubmitting)
            inviteOrgMemberUseCase(
                actorRole = actorRole,
                orgId = orgId,
                nome = current.inviteNome,
                email = current.inviteEmail,
                role = current.inviteRole,
            ).onSuccess {
                // Sets inviteSent and empties name and email but keeps the chosen role; load()
                // then reloads the list so the new member appears.
                updateState(AdminUsersUiState::clearInviteFields)
                load()
            }.onFailure { error ->
                val domainError = error.toDomainError()
                // Clearing isInviting lets the form be sent again. The error is both kept in
                // state and sent as a one-shot effect.
                updateState { it.withError(domainError).copy(isInviting = false) }
                _effect.send(AdminUsersEffect.ShowError(domainError))
            }
        }
    }

    private fun handleRoleChange(member: OrgMemberDetail, role: OrgRole) {
        // Nothing changes in the list until the call succeeds and load() fetches it again.
        val actorRole = _uiState.value.session?.activeRole ?: return
        viewModelScope.launch {
            updateOrgMemberRoleUseCase(
                actorRole = actorRole,
                memberId = member.id,
                role = role,
            ).onSuccess { load() }
                .onFailure { error ->
                    val domainError = error.toDomainError()
                    // Unlike the invite path, this touches no progress flag because none was set
                    // for role changes.
                    updateState { it.withError(domainError) }
                    _effect.send(AdminUsersEffect.ShowError(domainError))
                }
        }
    }

    private fun handleActivationToggle(member: OrgMemberDetail) {
        val actorRole = _uiState.value.session?.activeRole ?: return
        // Only an active member is revoked; a member in any other status is set to active.
        val desiredStatus = if (member.status == MemberStatus.active) {
            MemberStatus.revoked
        } else {
            MemberStatus.active
        }
        viewModelScope.launch {
            updateOrgMemberStatusUseCase(
                actorRole = actorRole,
                memberId = member.id,
                status = desiredStatus,
            ).onSuccess { load() }
                .onFailure { error ->
                    val domainError = error.toDomainError()
                    updateState { it.withError(domainError) }
                    _effect.send(AdminUsersEffect.ShowError(domainError))
                }
        }
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            // The login navigation is sent once the call returns, whatever its result.
            signOutUseCase()
            _effect.send(AdminUsersEffect.NavigateToLogin)
        }
    }

    /**
     * MutableStateFlow.update reapplies the transform if another writer changed the value in
     * between, so transforms must be pure.
     */
    private fun updateState(transform: (AdminUsersUiState) -> AdminUsersUiState) {
        _uiState.update(transform)
    }

    /**
     * Channel.send can suspend, and onEvent is not a suspend function, so the send runs in the
     * ViewModel scope.
     */
    private fun sendEffect(effect: AdminUsersEffect) {
        viewModelScope.launch {
            _effect.send(effect)
        }
    }
}

/**
 * Clearing the error here removes a leftover error message while the reload runs.
 */
private fun AdminUsersUiState.markLoading(): AdminUsersUiState =
    copy(isLoading = true, error = null)

/**
 * Only ends loading; members, error and form fields stay as they were.
 */
private fun AdminUsersUiState.resetState(): AdminUsersUiState =
    copy(isLoading = false)

private fun AdminUsersUiState.withSession(session: UserSession?): AdminUsersUiState =
    copy(session = session)

private fun AdminUsersUiState.withMembers(members: List<OrgMemberDetail>): AdminUsersUiState =
    copy(isLoading = false, members = members)

private fun AdminUsersUiState.withError(error: DomainError): AdminUsersUiState =
    copy(error = error)

/**
 * Resets inviteSent so a previous success does not show while the new invite is pending.
 */
private fun AdminUsersUiState.markSubmitting(): AdminUsersUiState =
    copy(isInviting = true, inviteSent = false, error = null)

private fun AdminUsersUiState.clearInviteFields(): AdminUsersUiState =
    copy(inviteNome = "", inviteEmail = "", isInviting = false, inviteSent = true)

private fun AdminUsersUiState.updateInviteNome(event: AdminUsersEvent.OnInviteNomeChanged): AdminUsersUiState =
    copy(inviteNome = event.value, error = null)

private fun AdminUsersUiState.updateInviteEmail(event: AdminUsersEvent.OnInviteEmailChanged): AdminUsersUiState =
    copy(inviteEmail = event.value, error = null)

private fun AdminUsersUiState.updateInviteRole(event: AdminUsersEvent.OnInviteRoleSelected): AdminUsersUiState =
    copy(inviteRole = event.role)

/**
 * Reopening clears the success flag and error but keeps any name and email typed before.
 */
private fun AdminUsersUiState.openInviteModal(): AdminUsersUiState =
    copy(showInviteModal = true, inviteSent = false, error = null)

/**
 * Closing keeps the typed fields, so the form comes back filled in.
 */
private fun AdminUsersUiState.closeInviteModal(): AdminUsersUiState =
    copy(showInviteModal = false)
