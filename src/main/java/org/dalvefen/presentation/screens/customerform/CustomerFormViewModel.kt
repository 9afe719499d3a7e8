/*
 * Drives a customer create/edit form. All field values, the session and the load/save flags live
 * in one state flow, and events from the screen update it one field at a time or start submit,
 * cancel, sign-out and navigation. One-off navigation goes through a separate buffered channel
 * exposed as a flow, so it is not kept around the way state is. On construction the view model
 * loads the session's active org and, when a customer id was given, prefills the fields. Submit
 * relies on that load having already set orgId.
 */
package org.dalvefen.presentation.screens.customerform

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
import org.dalvefen.domain.model.CustomerAddress
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.GetCustomerDetailUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.SaveCustomerUseCase
import org.dalvefen.domain.usecase.SignOutUseCase

class CustomerFormViewModel(
    private val customerId: String?,
    private val getSessionUseCase: GetSessionUseCase,
    private val getCustomerDetailUseCase: GetCustomerDetailUseCase,
    private val saveCustomerUseCase: SaveCustomerUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {
    /**
     * isLoading and isEdit are both true only when customerId is non-null; with a null id the form
     * starts out not loading, because load then fetches no customer.
     */
    private val _uiState = MutableStateFlow(
        CustomerFormUiState(
            isLoading = customerId != null,
            isEdit = customerId != null,
        )
    )
    val uiState: StateFlow<CustomerFormUiState> = _uiState.asStateFlow()

    /**
     * A buffered channel lets send return without waiting for a collector until the buffer fills.
     * receiveAsFlow hands each effect to a single collector once, so a navigation is not replayed
     * the way state is.
     */
    private val _effect = Channel<CustomerFormEffect>(Channel.BUFFERED)
    val effect: Flow<CustomerFormEffect> = _effect.receiveAsFlow()

    init {
        // Runs once per instance, so the session and customer are fetched only at construction.
        load()
    }

    fun onEvent(event: CustomerFormEvent) {
        // Only name and document edits clear a shown error; every other field edit leaves it in
        // place.
        when (event) {
            is CustomerFormEvent.OnNomeChanged -> _uiState.update { it.copy(nome = event.value, error = null) }
            is CustomerFormEvent.OnDocumentoChanged -> _uiState.update { it.copy(documento = event.value, error = null) }
            is CustomerFormEvent.OnTelefoneChanged -> _uiState.update { it.copy(telefone = event.value) }
            is CustomerFormEvent.OnEmailChanged -> _uiState.update { it.copy(email = event.value) }
            is CustomerFormEvent.OnRuaChanged -> _uiState.update { it.copy(rua = event.value) }
            is CustomerFormEvent.OnNumeroChanged -> _uiState.update { it.copy(numero = event.value) }
            is CustomerFormEvent.OnBairroChanged -> _uiState.update { it.copy(bairro = event.value) }
            is CustomerFormEvent.OnCidadeChanged -> _uiState.update { it.copy(cidade = event.value) }
            is CustomerFormEvent.OnEstadoChanged -> _uiState.update { it.copy(estado = event.value) }
            is CustomerFormEvent.OnCepChanged -> _uiState.update { it.copy(cep = event.value) }
            is CustomerFormEvent.OnNotasChanged -> _uiState.update { it.copy(notas = event.value) }
            is CustomerFormEvent.OnAtivoChanged -> _uiState.update { it.copy(ativo = event.value) }
            CustomerFormEvent.OnSubmit -> handleSubmit()
            CustomerFormEvent.OnCancel -> sendEffect(CustomerFormEffect.NavigateToCustomersList)
            CustomerFormEvent.OnSignOut -> handleSignOut()
            is CustomerFormEvent.OnNavigate -> sendEffect(CustomerFormEffect.Navigate(event.route))
        }
    }

    private fun load() {
        viewModelScope.launch {
            // A failed session lookup becomes null, which leaves orgId null and makes a later
            // submit report Unauthorized.
            val session = getSessionUseCase().getOrNull()
            _uiState.update {
                it.copy(
                    orgId = session?.activeOrg?.id,
                    session = session,
                )
            }

            // For a new customer, stop here once the session is stored; isLoading was already
            // false from the start.
            val id = customerId ?: return@launch
            getCustomerDetailUseCase(id)
                .onSuccess { customerDetail ->
                    val customer = customerDetail.customer
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            nome = customer.nome,
                            documento = customer.documento,
                            telefone = customer.telefone,
                            email = customer.email,
                            rua = customer.endereco.rua,
                            numero = customer.endereco.numero,
                            bairro = customer.endereco.bairro,
                            cidade = customer.endereco.cidade,
                            estado = customer.endereco.estado,
                            cep = customer.endereco.cep,
                            notas = customer.notas,
                            ativo = customer.ativo,
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update {
                        // isLoading is also cleared on failure, so the screen does not stay in its
                        // loading state.
                        it.copy(isLoading = false, error = error.toDomainError())
                    }
                }
        }
    }

    private fun handleSubmit() {
        // Fields are read once, before the launch, so edits made while the save is running are not
        // included in it.
        val snapshot = _uiState.value
        // Checked synchronously before any coroutine starts; if orgId is missing, nothing is saved
        // and the error is shown at once.
        val orgId = snapshot.orgId ?: run {
            _uiState.update { it.copy(error = DomainError.Unauthorized, isSaving = false) }
            return
        }

        viewModelScope.launch {
            // Clears the previous error and marks saving before the call, so the flag covers the
            // whole request.
            _uiState.update { it.copy(error = null, isSaving = true) }
            // customerId is passed as given to the constructor, so it is null for a form opened
            // without one. On success the saving flag is cleared before navigating back to the
            // list.
            saveCustomerUseCase(
                orgId = orgId,
                customerId = customerId,
                nome = snapshot.nome,
                documento = snapshot.documento,
                telefone = snapshot.telefone,
                email = snapshot.email,
                endereco = CustomerAddress(
                    rua = snapshot.rua,
                    numero = snapshot.numero,
                    bairro = snapshot.bairro,
                    cidade = snapshot.cidade,
                    estado = snapshot.estado,
                    cep = snapshot.cep,
                ),
                notas = snapshot.notas,
                ativo = snapshot.ativo,
            ).fold(
                onSuccess = {
                    _uiState.update { it.copy(isSaving = false) }
                    _effect.send(CustomerFormEffect.NavigateToCustomersList)
                },
                onFailure = { error ->
                    _uiState.update {
                        // On failure the form stays open with its fields intact; only the saving
                        // flag and the error change.
                        it.copy(isSaving = false, error = error.toDomainError())
                    }
                },
            )
        }
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            // The result of signOutUseCase is not checked, so navigation to login is sent once the
            // call returns, whatever its outcome.
            signOutUseCase()
            _effect.send(CustomerFormEffect.NavigateToLogin)
        }
    }

    /**
     * Wraps send in a coroutine because onEvent is not a suspend function and send can suspend.
     */
    private fun sendEffect(effect: CustomerFormEffect) {
        viewModelScope.launch {
            _effect.send(effect)
        }
    }
}
