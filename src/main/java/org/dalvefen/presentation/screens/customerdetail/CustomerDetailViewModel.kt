/*
 * Drives the customer detail screen. On creation it loads the session and then the customer's
 * detail into one state flow, and it turns screen events into either state changes or one-shot
 * effects. All state changes go through updateState, which applies a copy transform. Navigation
 * goes out through a buffered channel exposed as a flow. Delete and sign-out run in the view model
 * scope: delete navigates to the list only on success, while sign-out sends the login effect once
 * its call returns.
 */
package org.dalvefen.presentation.screens.customerdetail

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
import org.dalvefen.domain.usecase.DeleteCustomerUseCase
import org.dalvefen.domain.usecase.GetCustomerDetailUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.SignOutUseCase

class CustomerDetailViewModel(
    private val customerId: String,
    private val getSessionUseCase: GetSessionUseCase,
    private val getCustomerDetailUseCase: GetCustomerDetailUseCase,
    private val deleteCustomerUseCase: DeleteCustomerUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CustomerDetailUiState())
    val uiState: StateFlow<CustomerDetailUiState> = _uiState.asStateFlow()

    /**
     * Buffered, so effects sent while no collector is active are queued. Because of receiveAsFlow,
     * each effect goes to one collector rather than being broadcast.
     */
    private val _effect = Channel<CustomerDetailEffect>(Channel.BUFFERED)
    val effect: Flow<CustomerDetailEffect> = _effect.receiveAsFlow()

    init {
        load()
    }

    /**
     * Edit, back, navigate and job clicks only emit effects. Delete and cancel flip the
     * confirmation flag, and only confirm starts the actual deletion.
     */
    fun onEvent(event: CustomerDetailEvent) {
        when (event) {
            is CustomerDetailEvent.OnEditClicked -> sendEffect(CustomerDetailEffect.NavigateToEdit(customerId))
            is CustomerDetailEvent.OnDeleteClicked -> updateState { copy(showDeleteConfirm = true) }
            is CustomerDetailEvent.OnCancelDelete -> updateState { copy(showDeleteConfirm = false) }
            is CustomerDetailEvent.OnConfirmDelete -> handleDelete()
            is CustomerDetailEvent.OnBack -> sendEffect(CustomerDetailEffect.NavigateBack)
            is CustomerDetailEvent.OnNavigate -> sendEffect(CustomerDetailEffect.Navigate(event.route))
            is CustomerDetailEvent.OnSignOut -> handleSignOut()
            is CustomerDetailEvent.OnJobClicked -> sendEffect(CustomerDetailEffect.NavigateToJobDetail(event.jobId))
        }
    }

    private fun handleDelete() {
        viewModelScope.launch {
            updateState { copy(isDeleting = true) }
            deleteCustomerUseCase(customerId)
                .onSuccess {
                    // The confirmation flag is cleared on both paths, so a failed delete closes
                    // the dialog and shows the error instead.
                    updateState { copy(showDeleteConfirm = false, isDeleting = false) }
                    _effect.send(CustomerDetailEffect.NavigateToCustomersList)
                }
                .onFailure { e ->
                    updateState {
                        copy(
                            showDeleteConfirm = false,
                            isDeleting = false,
                            error = e.toDomainError(),
                        )
                    }
                }
        }
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            signOutUseCase()
            _effect.send(CustomerDetailEffect.NavigateToLogin)
        }
    }

    private fun load() {
        viewModelScope.launch {
            updateState { copy(isLoading = true, error = null) }

            // A failed session lookup becomes null rather than an error, so the customer detail
            // still loads without a session.
            val session = getSessionUseCase().getOrNull()
            updateState { copy(session = session) }

            getCustomerDetailUseCase(customerId)
                .onSuccess { detail ->
                    updateState { copy(isLoading = false, detail = detail) }
                }
                .onFailure { e ->
                    updateState {
                        copy(isLoading = false, error = e.toDomainError())
                    }
                }
        }
    }

    private fun sendEffect(effect: CustomerDetailEffect) {
        // Launched in the scope so the non-suspending onEvent can hand off an effect without
        // waiting on the channel.
        viewModelScope.launch { _effect.send(effect) }
    }

    /**
     * MutableStateFlow.update may rerun the transform if another update races it, so transforms
     * should only build a copy.
     */
    private fun updateState(transform: CustomerDetailUiState.() -> CustomerDetailUiState) {
        _uiState.update(transform)
    }
}
