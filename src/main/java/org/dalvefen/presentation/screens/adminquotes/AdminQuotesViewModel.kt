/*
 * Holds the state of an admin quotes screen and turns user events into state changes or one-off
 * navigation effects. Events enter through onEvent. Loads, status changes and sign-out run as
 * coroutines in viewModelScope, write to one StateFlow through updateState, and report navigation
 * through a buffered channel exposed as a flow. Loading starts on construction, reading the
 * session first and then the quotes of its active org. The view mode is read once at construction
 * and written back under a fixed key on every change.
 */
package org.dalvefen.presentation.screens.adminquotes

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
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.repository.BoardViewModeRepository
import org.dalvefen.domain.usecase.GetQuotesUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.SignOutUseCase
import org.dalvefen.domain.usecase.UpdateQuoteStatusUseCase

/**
 * The same key is used for the read at construction and the write on change, so changing it loses
 * any saved mode.
 */
private const val VIEW_MODE_KEY = "board-view-mode-quotes"

class AdminQuotesViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getQuotesUseCase: GetQuotesUseCase,
    private val updateQuoteStatusUseCase: UpdateQuoteStatusUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val boardViewModeRepository: BoardViewModeRepository,
) : ViewModel() {

    /**
     * Only viewMode is taken from the repository, synchronously, while the object is built; every
     * other field keeps its default.
     */
    private val _uiState = MutableStateFlow(
        AdminQuotesUiState(
            viewMode = boardViewModeRepository.read(VIEW_MODE_KEY),
        )
    )
    val uiState: StateFlow<AdminQuotesUiState> = _uiState.asStateFlow()

    /**
     * receiveAsFlow hands each effect to just one collector, and effects sent before anyone
     * collects wait in the buffer rather than being dropped.
     */
    private val _effect = Channel<AdminQuotesEffect>(Channel.BUFFERED)
    val effect: Flow<AdminQuotesEffect> = _effect.receiveAsFlow()

    init {
        loadQuotes()
    }

    fun onEvent(event: AdminQuotesEvent) {
        when (event) {
            is AdminQuotesEvent.OnRefresh -> loadQuotes()
            is AdminQuotesEvent.OnAddClicked -> sendEffect(AdminQuotesEffect.NavigateToNewQuote)
            is AdminQuotesEvent.OnViewModeChanged -> {
                // Persisted so that a new instance of this screen starts in the mode the user last
                // chose.
                boardViewModeRepository.write(VIEW_MODE_KEY, event.mode)
                updateState { copy(viewMode = event.mode) }
            }
            is AdminQuotesEvent.OnFilterChanged -> updateState { copy(filter = event.filter) }
            is AdminQuotesEvent.OnQuoteClicked -> sendEffect(AdminQuotesEffect.NavigateToQuoteDetail(event.quoteId))
            is AdminQuotesEvent.OnStatusChange -> handleStatusChange(event.quoteId, event.status)
            is AdminQuotesEvent.OnNavigate -> sendEffect(AdminQuotesEffect.Navigate(event.route))
            is AdminQuotesEvent.OnHelpToggle -> updateState { copy(isHelpOpen = !isHelpOpen) }
            is AdminQuotesEvent.OnSignOut -> handleSignOut()
        }
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            // NavigateToLogin is sent only after signOutUseCase returns.
            signOutUseCase()
            _effect.send(AdminQuotesEffect.NavigateToLogin)
        }
    }

    private fun handleStatusChange(quoteId: String, status: QuoteStatus) {
        viewModelScope.launch {
            // On success the whole list is reloaded rather than patched. On failure the error is
            // stored and the current quotes stay as they are.
            updateQuoteStatusUseCase(quoteId, status)
                .onSuccess { loadQuotes() }
                .onFailure { e -> updateState { copy(error = e.toDomainError()) } }
        }
    }

    private fun loadQuotes() {
        viewModelScope.launch {
            // Clears the previous error so a refresh does not show a stale one. isLoading stays
            // true until one of the branches below resets it.
            updateState { copy(isLoading = true, error = null) }

            // A failed session read becomes null and is stored as the session.
            val session = getSessionUseCase().getOrNull()
            updateState { copy(session = session) }

            val orgId = session?.activeOrg?.id
            // With no session or no active org, loading ends with error still null and quotes left
            // as they were.
            if (orgId == null) {
                updateState { copy(isLoading = false) }
                return@launch
            }

            getQuotesUseCase(orgId)
                .onSuccess { quotes ->
                    updateState { copy(isLoading = false, quotes = quotes) }
                }
                .onFailure { e ->
                    updateState { copy(isLoading = false, error = e.toDomainError()) }
                }
        }
    }

    private fun sendEffect(effect: AdminQuotesEffect) {
        // Sending in a new coroutine keeps onEvent from suspending when the buffer is full.
        viewModelScope.launch { _effect.send(effect) }
    }

    private fun updateState(transform: AdminQuotesUiState.() -> AdminQuotesUiState) {
        // MutableStateFlow.update retries the transform if another coroutine changed the state
        // meanwhile, so concurrent loads do not overwrite each other's fields.
        _uiState.update(transform)
    }
}
