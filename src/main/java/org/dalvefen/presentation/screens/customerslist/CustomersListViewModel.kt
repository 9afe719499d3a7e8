/*
 * Drives a customer list screen by keeping UI state in a StateFlow that events change through
 * copy-based updates, and sending one-off navigation effects through a buffered channel. Loading
 * runs at construction and again on refresh: it reads the session, then fetches customers for that
 * session's active organization, switching the loading and error fields as it goes. Sign-out
 * awaits the sign-out use case before it emits navigation to login.
 */
package org.dalvefen.presentation.screens.customerslist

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
import org.dalvefen.domain.usecase.GetCustomersUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.SignOutUseCase

class CustomersListViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getCustomersUseCase: GetCustomersUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CustomersListUiState())
    val uiState: StateFlow<CustomersListUiState> = _uiState.asStateFlow()

    private val _effect = Channel<CustomersListEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each effect to a single collector, unlike uiState, which replays its
     * latest value to every collector.
     */
    val effect: Flow<CustomersListEffect> = _effect.receiveAsFlow()

    init {
        loadCustomers()
    }

    fun onEvent(event: CustomersListEvent) = when (event) {
        is CustomersListEvent.OnRefresh -> loadCustomers()
        is CustomersListEvent.OnSearchChanged -> updateState { copy(search = event.value) }
        is CustomersListEvent.OnFilterChanged -> updateState { copy(filter = event.filter) }
        is CustomersListEvent.OnAddClicked -> sendEffect(CustomersListEffect.NavigateToNewCustomer)
        is CustomersListEvent.OnCustomerClicked -> sendEffect(CustomersListEffect.NavigateToCustomerDetail(event.customerId))
        is CustomersListEvent.OnSignOut -> handleSignOut()
        is CustomersListEvent.OnHelpToggle -> updateState { copy(isHelpOpen = !isHelpOpen) }
    }

    private fun loadCustomers() {
        viewModelScope.launch {
            // Clearing the old error first means a successful refresh leaves no stale error
            // behind.
            updateState { copy(isLoading = true, error = null) }

            // A failed session lookup becomes null, so the load ends below with no error set.
            val session = getSessionUseCase().getOrNull()
            updateState { copy(session = session) }

            // Without an active organization there is nothing to load.
            val orgId = session?.activeOrg?.id
                ?: return@launch updateState { copy(isLoading = false) }

            // Customers are only replaced on success; on failure the previous list stays and the
            // error is set.
            getCustomersUseCase(orgId)
                .onSuccess { customers -> updateState { copy(isLoading = false, customers = customers) } }
                .onFailure { e -> updateState { copy(isLoading = false, error = e.toDomainError()) } }
        }
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            signOutUseCase()
            _effect.send(CustomersListEffect.NavigateToLogin)
        }
    }

    private fun updateState(transform: CustomersListUiState.() -> CustomersListUiState) {
        // update reapplies the transform if the state changed during the call, so concurrent
        // events do not overwrite each other.
        _uiState.update(transform)
    }

    private fun sendEffect(effect: CustomersListEffect) {
        // Launched because send is suspending and onEvent is not.
        viewModelScope.launch { _effect.send(effect) }
    }
}
