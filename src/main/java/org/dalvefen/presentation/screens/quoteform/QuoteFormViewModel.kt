/*
 * Drives a quote creation form. On creation it loads the session and then the active
 * organization's customers. It folds user events into one immutable UI state, and turns submit,
 * cancel, navigation and sign-out into one-shot effects. Every state change goes through
 * updateState. Line items are local drafts whose ids this view model generates. Submit sends a
 * snapshot of the state to the create use case and, on success, navigates to the new quote's
 * detail.
 */
package org.dalvefen.presentation.screens.quoteform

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
import kotlinx.datetime.LocalDate
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.QuoteItemDraft
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.CreateQuoteUseCase
import org.dalvefen.domain.usecase.GetCustomersUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.SignOutUseCase

class QuoteFormViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getCustomersUseCase: GetCustomersUseCase,
    private val createQuoteUseCase: CreateQuoteUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {

    /**
     * Starts as loading because init launches load at once, and each path in load clears
     * isLoading.
     */
    private val _uiState = MutableStateFlow(QuoteFormUiState(isLoading = true))
    val uiState: StateFlow<QuoteFormUiState> = _uiState.asStateFlow()

    /**
     * The buffered channel holds effects sent while no collector is active. receiveAsFlow hands
     * each effect to a single collector, unlike the state flow, which replays its latest value.
     */
    private val _effect = Channel<QuoteFormEffect>(Channel.BUFFERED)
    val effect: Flow<QuoteFormEffect> = _effect.receiveAsFlow()

    /**
     * This counter only grows, so a removed draft's id is never reused here. For example, add,
     * add, remove draft-2, add yields draft-3.
     */
    private var nextDraftId = 1

    init { load() }

    fun onEvent(event: QuoteFormEvent) {
        when (event) {
            is QuoteFormEvent.OnCustomerSelected ->
                updateState { copy(selectedCustomer = event.customer, error = null) }

            is QuoteFormEvent.OnValidadeChanged ->
                updateState { copy(validade = event.value) }

            is QuoteFormEvent.OnDescontoChanged ->
                updateState { copy(desconto = event.value) }

            is QuoteFormEvent.OnCondicaoPagamentoSelected ->
                updateState { copy(condicaoPagamento = event.value) }

            is QuoteFormEvent.OnNotasChanged ->
                updateState { copy(notas = event.value) }

            is QuoteFormEvent.OnAddItem -> handleAddItem()

            is QuoteFormEvent.OnRemoveItem -> handleRemoveItem(event.itemId)

            is QuoteFormEvent.OnItemDescricaoChanged ->
                updateItem(event.itemId) { copy(descricao = event.value) }

            is QuoteFormEvent.OnItemQuantidadeChanged -> {
                // Text that doesn't parse, including an empty field, stores 0.0 rather than
                // keeping the previous quantity.
                val qty = event.value.toDoubleOrNull() ?: 0.0
                updateItem(event.itemId) { copy(quantidade = qty) }
            }

            is QuoteFormEvent.OnItemPrecoChanged -> {
                // Same rule as quantity: "abc" or "" stores a unit price of 0.0.
                val price = event.value.toDoubleOrNull() ?: 0.0
                updateItem(event.itemId) { copy(precoUnitario = price) }
            }

            is QuoteFormEvent.OnSubmit -> handleSubmit()

            is QuoteFormEvent.OnCancel ->
                sendEffect(QuoteFormEffect.NavigateToQuotesList)

            is QuoteFormEvent.OnNavigate ->
                sendEffect(QuoteFormEffect.Navigate(event.route))

            is QuoteFormEvent.OnSignOut -> handleSignOut()
        }
    }

    private fun handleAddItem() {
        val draft = QuoteItemDraft(id = "draft-${nextDraftId++}")
        updateState { copy(items = items + draft) }
    }

    private fun handleRemoveItem(itemId: String) {
        updateState { copy(items = items.filter { it.id != itemId }) }
    }

    private fun handleSubmit() {
        // The state is read before launching, so the values submitted are those at tap time even
        // if fields change while saving.
        val s = _uiState.value
        // Without an active organization, submit stops with Unauthorized and the use case is never
        // called.
        val orgId = s.orgId ?: run {
            updateState { copy(error = DomainError.Unauthorized, isSaving = false) }
            return
        }
        // A blank or unparsable validade becomes a null date instead of an error; LocalDate.parse
        // expects ISO year-month-day text.
        val quoteDate = s.validade
            .takeIf { it.isNotBlank() }
            ?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

        viewModelScope.launch {
            updateState { copy(isSaving = true, error = null) }
            // A missing customer is passed as an empty id and the discount falls back to 0.0,
            // leaving validation to the use case.
            createQuoteUseCase(
                orgId,
                s.selectedCustomer?.id.orEmpty(),
                quoteDate,
                s.desconto.toDoubleOrNull() ?: 0.0,
                s.condicaoPagamento,
                s.notas,
                s.items,
            ).onSuccess { quote ->
                updateState { copy(isSaving = false) }
                // Sent directly because this already runs inside a coroutine.
                _effect.send(QuoteFormEffect.NavigateToQuoteDetail(quote.id))
            }.onFailure { e ->
                updateState { copy(isSaving = false, error = e.toDomainError()) }
            }
        }
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            signOutUseCase()
            _effect.send(QuoteFormEffect.NavigateToLogin)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // A failed session lookup is treated the same as having no session.
            val session = getSessionUseCase().getOrNull()
            val orgId = session?.activeOrg?.id
            updateState { copy(session = session, orgId = orgId) }
            // With no organization, customers are never fetched and loading simply ends.
            if (orgId == null) { updateState { copy(isLoading = false) }; return@launch }

            getCustomersUseCase(orgId).onSuccess { customers ->
                updateState { copy(isLoading = false, customers = customers) }
            }.onFailure { e ->
                updateState { copy(error = e.toDomainError(), isLoading = false) }
            }
        }
    }

    /**
     * An id that matches no draft leaves the list unchanged.
     */
    private fun updateItem(itemId: String, transform: QuoteItemDraft.() -> QuoteItemDraft) {
        updateState {
            copy(items = items.map { if (it.id == itemId) it.transform() else it })
        }
    }

    /**
     * Launching lets send suspend on a full buffer without blocking the caller.
     */
    private fun sendEffect(effect: QuoteFormEffect) {
        viewModelScope.launch { _effect.send(effect) }
    }

    /**
     * MutableStateFlow.update may rerun the transform if the state changed concurrently, so
     * transforms must only derive a copy and have no side effects.
     */
    private fun updateState(transform: QuoteFormUiState.() -> QuoteFormUiState) {
        _uiState.update { it.transform() }
    }
}
