/*
 * Drives the admin maintenance screen. UI events arrive through onEvent, which either edits state,
 * reloads plans or queues a one-shot effect such as navigation. State lives in one
 * MutableStateFlow exposed read-only, and every edit goes through updateState as a copy of the
 * latest snapshot. Effects travel through a buffered channel read as a flow, kept apart from state
 * so they are consumed rather than replayed. Plans load once when the view model is created and
 * again on each refresh.
 */
package org.dalvefen.presentation.screens.adminmaintenance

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
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.GetMaintenancePlansUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.SignOutUseCase

class AdminMaintenanceViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMaintenancePlansUseCase: GetMaintenancePlansUseCase,
    private val signOutUseCase: SignOutUseCase,
    /**
     * Date source for the screen; defaults to the current system date.
     *
     * The due-state classifications (Overdue, Due Soon, On Track) are computed
     * relative to this date.
     */
    private val today: () -> LocalDate = {
        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
    },
) : ViewModel() {

    // today is read here and again on each load, so due states are computed against the
    // current date.
    private val _uiState = MutableStateFlow(AdminMaintenanceUiState(today = today()))
    val uiState: StateFlow<AdminMaintenanceUiState> = _uiState.asStateFlow()

    // Buffered so sending does not wait for a collector to be present; receiveAsFlow hands each
    // effect to a single collector, so a navigation fires once instead of repeating like state.
    private val _effect = Channel<AdminMaintenanceEffect>(Channel.BUFFERED)
    val effect: Flow<AdminMaintenanceEffect> = _effect.receiveAsFlow()

    init { loadPlans() }

    fun onEvent(event: AdminMaintenanceEvent) {
        when (event) {
            is AdminMaintenanceEvent.OnHelpToggle    -> updateState { copy(isHelpOpen = !isHelpOpen) }
            is AdminMaintenanceEvent.OnRefresh       -> loadPlans()
            is AdminMaintenanceEvent.OnCreateClicked -> sendEffect(AdminMaintenanceEffect.NavigateToNewPlan)
            is AdminMaintenanceEvent.OnPlanClicked ->
                sendEffect(AdminMaintenanceEffect.NavigateToEditPlan(event.planId))
            is AdminMaintenanceEvent.OnNavigate      -> sendEffect(AdminMaintenanceEffect.Navigate(event.route))
            is AdminMaintenanceEvent.OnSignOut       -> handleSignOut()
        }
    }

    private fun loadPlans() {
        viewModelScope.launch {
            // Clearing error and refreshing today at the start means a retry hides a stale failure
            // and due states follow the current date.
            updateState { copy(isLoading = true, error = null, today = today()) }
            val session = getSessionUseCase().getOrNull()
            updateState { copy(session = session) }
            // With no session or no active organisation there is nothing to query, so loading
            // stops, leaving the plan list as it was and no error set.
            val orgId = session?.activeOrg?.id ?: run {
                updateState { copy(isLoading = false) }
                return@launch
            }
            getMaintenancePlansUseCase(orgId)
                .onSuccess { plans -> updateState { copy(isLoading = false, plans = plans) } }
                .onFailure { e -> updateState { copy(isLoading = false, error = e.toDomainError()) } }
        }
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            // The login navigation is sent only after signOutUseCase returns, so the screen leaves
            // after the sign-out call completes.
            signOutUseCase()
            _effect.send(AdminMaintenanceEffect.NavigateToLogin)
        }
    }

    private fun sendEffect(effect: AdminMaintenanceEffect) {
        viewModelScope.launch { _effect.send(effect) }
    }

    private fun updateState(block: AdminMaintenanceUiState.() -> AdminMaintenanceUiState) {
        // update reruns the block against the newest value if another change lands first, so
        // overlapping coroutines don't lose each other's edits.
        _uiState.update { it.block() }
    }
}
