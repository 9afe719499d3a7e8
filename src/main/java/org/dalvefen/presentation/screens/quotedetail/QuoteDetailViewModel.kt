/*
 * Drives a quote detail screen by keeping one immutable UI state in a StateFlow and sending
 * one-shot effects, such as navigation, opening WhatsApp or a sent-email notice, through a
 * buffered channel. Creating the view model starts loading the session and then the quote detail.
 * UI events come in through onEvent, whose handlers launch coroutines in viewModelScope, call a
 * use case and fold its Result into the state. Every state write goes through updateState, so
 * coroutines running at the same time do not overwrite each other's changes.
 */
package org.dalvefen.presentation.screens.quotedetail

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
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.EmailQuoteUseCase
import org.dalvefen.domain.usecase.GetQuoteDetailUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.ShareQuoteUseCase
import org.dalvefen.domain.usecase.SignOutUseCase
import org.dalvefen.domain.usecase.UpdateQuoteStatusUseCase

class QuoteDetailViewModel(
    private val quoteId: String,
    private val getSessionUseCase: GetSessionUseCase,
    private val getQuoteDetailUseCase: GetQuoteDetailUseCase,
    private val updateQuoteStatusUseCase: UpdateQuoteStatusUseCase,
    private val shareQuoteUseCase: ShareQuoteUseCase,
    private val emailQuoteUseCase: EmailQuoteUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {
    /**
     * Starts with isLoading true, so the first frame shows loading before load() has produced
     * anything.
     */
    private val _uiState = MutableStateFlow(QuoteDetailUiState(isLoading = true))
    val uiState: StateFlow<QuoteDetailUiState> = _uiState.asStateFlow()

    /**
     * A buffered channel lets send return without waiting for a collector, and receiveAsFlow hands
     * each effect to only one collector, so an effect is not replayed to a later one.
     */
    private val _effect = Channel<QuoteDetailEffect>(Channel.BUFFERED)
    val effect: Flow<QuoteDetailEffect> = _effect.receiveAsFlow()

    init {
        // Runs once per instance, which means one fetch for each quoteId.
        load()
    }

    fun onEvent(event: QuoteDetailEvent) {
        when (event) {
            is QuoteDetailEvent.OnStatusChange -> {
                handleStatusChange(event.status)
            }
            QuoteDetailEvent.OnShareClicked -> {
                handleShareClicked()
            }
            QuoteDetailEvent.OnShareWhatsappClicked -> {
                handleShareWhatsappClicked()
            }
            QuoteDetailEvent.OnOpenEmailModal -> {
                handleOpenEmailModal()
            }
            QuoteDetailEvent.OnCloseEmailModal -> {
                updateState { state -> state.copy(showEmailModal = false) }
            }
            is QuoteDetailEvent.OnEmailToChanged -> {
                // Editing the address resets emailSent, so an earlier success is not shown for a
                // different address.
                updateState { state -> state.copy(emailTo = event.value, emailSent = false) }
            }
            QuoteDetailEvent.OnSendEmail -> {
                handleSendEmail()
            }
            QuoteDetailEvent.OnSignOut -> {
                handleSignOut()
            }
            is QuoteDetailEvent.OnNavigate -> {
                sendEffect(QuoteDetailEffect.Navigate(event.route))
            }
        }
    }

    private fun load() {
        viewModelScope.launch {
            // A failed session lookup becomes null and does not stop the detail fetch, and the
            // session is written before the detail arrives.
            val session = getSessionUseCase().getOrNull()
            updateState { state -> state.copy(session = session) }

            // Both branches clear isUpdatingStatus, so load also serves as the final step of a
            // status change.
            getQuoteDetailUseCase(quoteId)
                .onSuccess { detail ->
                    updateState { state ->
                        state.copy(isLoading = false, detail = detail, isUpdatingStatus = false)
                    }
                }.onFailure { e ->
                    updateState { state ->
                        state.copy(isLoading = false, isUpdatingStatus = false, error = e.toDomainError())
                    }
                }
        }
    }

    private fun handleStatusChange(status: QuoteStatus) {
        viewModelScope.launch {
            // Clears any earlier error, so an old message is not shown while the update is
            // running.
            updateState { state -> state.copy(isUpdatingStatus = true, error = null) }
            updateQuoteStatusUseCase(quoteId, status)
                .onSuccess {
                    // load launches its own coroutine, and isUpdatingStatus stays true until that
                    // reload finishes; isLoading is not set again, so the old detail stays
                    // visible.
                    load()
                }.onFailure { e ->
                    updateState { state -> state.copy(isUpdatingStatus = false, error = e.toDomainError()) }
                }
        }
    }

    private fun handleShareClicked() {
        viewModelScope.launch {
            updateState { state -> state.copy(isSharing = true, error = null) }
            // The returned link is kept in state for the UI to show.
            shareQuoteUseCase(quoteId).onSuccess { link ->
                updateState { state -> state.copy(shareLink = link, isSharing = false) }
            }.onFailure { e ->
                updateState { state -> state.copy(isSharing = false, error = e.toDomainError()) }
            }
        }
    }

    private fun handleShareWhatsappClicked() {
        // Returns without changing state when no detail or quote number has loaded yet. Both
        // values are read before launch, so the effect uses the number present at the time of the
        // click.
        val detail = _uiState.value.detail ?: return
        val quoteNumber = detail.quote?.numero ?: return
        viewModelScope.launch {
            updateState { state -> state.copy(isSharing = true, error = null) }
            shareQuoteUseCase(quoteId).onSuccess { link ->
                updateState { state -> state.copy(shareLink = link, isSharing = false) }
                // The state is updated before the effect is sent, so the link is already in state
                // when WhatsApp opens.
                _effect.send(QuoteDetailEffect.OpenWhatsapp(quoteNumber, link.url))
            }.onFailure { e ->
                updateState { state -> state.copy(isSharing = false, error = e.toDomainError()) }
            }
        }
    }

    private fun handleOpenEmailModal() {
        // Fills the field with the customer's email, or an empty string when any part of that
        // chain is null.
        val initial = _uiState.value.detail?.quote?.customer?.email.orEmpty()
        updateState { state ->
            state.copy(showEmailModal = true, emailTo = initial, emailSent = false, error = null)
        }
    }

    private fun handleSendEmail() {
        val to = _uiState.value.emailTo.trim()
        if (to.isEmpty()) {
            updateState { state ->
                state.copy(
                    emailTo = to,
                    error = DomainError.ValidationError(field = "email", reason = ValidationReason.REQUIRED),
                )
            }
            return
        }
        viewModelScope.launch {
            updateState { state -> state.copy(emailTo = to, isSendingEmail = true, error = null) }
            emailQuoteUseCase(quoteId, to)
                .onSuccess {
                    updateState { state ->
                        state.copy(showEmailModal = false, isSendingEmail = false, emailSent = true)
                    }
                    // The modal is closed before EmailSent is sent, so it is already hidden when
                    // the effect is handled.
                    _effect.send(QuoteDetailEffect.EmailSent)
                }.onFailure { e ->
                    updateState { state -> state.copy(isSendingEmail = false, error = e.toDomainError()) }
                }
        }
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            // The result of sign-out is not checked, so the app moves to login even when sign-out
            // fails.
            signOutUseCase()
            _effect.send(QuoteDetailEffect.NavigateToLogin)
        }
    }

    private fun sendEffect(effect: QuoteDetailEffect) {
        // Launched because send can suspend while onEvent cannot.
        viewModelScope.launch { _effect.send(effect) }
    }

    private fun updateState(transform: (QuoteDetailUiState) -> QuoteDetailUiState) {
        // MutableStateFlow.update can run transform again when writes compete, so transforms must
        // only copy the state and have no side effects.
        _uiState.update(transform)
    }
}
