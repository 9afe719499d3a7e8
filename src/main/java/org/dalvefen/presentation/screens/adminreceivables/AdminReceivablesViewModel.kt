/*
 * Drives an admin screen that lists an organization's receivables. It loads the session and
 * receivables as soon as it is created, then turns UI events into one immutable state held in a
 * StateFlow. One-off effects, such as navigation or a WhatsApp reminder, go out through a buffered
 * channel. Every change to _uiState goes through updateState, which applies a copy transform
 * atomically. Editing and marking paid both take two steps: a click stores the target id in state,
 * and a confirm event reads it back, calls the use case, then clears the id and reloads the list
 * on success.
 */
package org.dalvefen.presentation.screens.adminreceivables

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
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.PaymentMethod
import org.dalvefen.domain.model.ReceivableQuickAction
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.quickAction
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.GetReceivablesUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.MarkReceivableAsPaidUseCase
import org.dalvefen.domain.usecase.SignOutUseCase
import org.dalvefen.domain.usecase.UpdateReceivableUseCase

/**
 * The today lambda is a constructor parameter, so the date used for quick actions and default due
 * dates can be replaced. By default it reads the system clock in the device's current time zone.
 */
class AdminReceivablesViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getReceivablesUseCase: GetReceivablesUseCase,
    private val markReceivableAsPaidUseCase: MarkReceivableAsPaidUseCase,
    private val updateReceivableUseCase: UpdateReceivableUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val today: () -> LocalDate = {
        Clock.System.todayIn(TimeZone.currentSystemDefault())
    },
) : ViewModel() {

    // today() is called once here, so state.today keeps the date from when the ViewModel was
    // created, even if the screen stays open past midnight.
    private val _uiState = MutableStateFlow(
        AdminReceivablesUiState(today = today()),
    )
    val uiState: StateFlow<AdminReceivablesUiState> = _uiState.asStateFlow()

    // receiveAsFlow hands each effect to a single collector and does not replay it the way the
    // StateFlow replays state. An effect is consumed once, not re-run on recollection.
    private val _effect = Channel<AdminReceivablesEffect>(Channel.BUFFERED)
    val effect: Flow<AdminReceivablesEffect> = _effect.receiveAsFlow()

    init {
        // Loading starts at construction, before the UI sends any event.
        loadReceivables()
    }

    fun onEvent(event: AdminReceivablesEvent) {
        when (event) {
            is AdminReceivablesEvent.OnHelpToggle -> updateState { copy(isHelpOpen = !isHelpOpen) }
            is AdminReceivablesEvent.OnRefresh -> loadReceivables()
            is AdminReceivablesEvent.OnFilterChanged -> updateState {
                copy(filter = event.filter)
            }

            is AdminReceivablesEvent.OnSummaryClicked -> updateState {
                copy(reportCard = event.card)
            }

            is AdminReceivablesEvent.OnCloseReport -> updateState { copy(reportCard = null) }

            is AdminReceivablesEvent.OnEditClicked -> handleEditClicked(event.receivableId)
            is AdminReceivablesEvent.OnEditAmountChanged -> updateState {
                copy(editAmount = event.value)
            }

            is AdminReceivablesEvent.OnEditDueDateChanged -> updateState {
                copy(editDueDate = event.value)
            }

            is AdminReceivablesEvent.OnConfirmEdit -> handleConfirmEdit()
            is AdminReceivablesEvent.OnCancelEdit -> updateState { copy(editReceivableId = null) }

            is AdminReceivablesEvent.OnQuickActionClicked -> handleQuickAction(event.receivableId)

            is AdminReceivablesEvent.OnMarkPaidClicked -> updateState {
                // Opening the mark-paid dialog always resets the method to pix, so an earlier
                // choice does not carry over.
                copy(markPaidId = event.receivableId, selectedMethod = PaymentMethod.pix)
            }

            is AdminReceivablesEvent.OnCancelMarkPaid -> updateState {
                copy(markPaidId = null)
            }

            is AdminReceivablesEvent.OnMethodSelected -> updateState {
                copy(selectedMethod = event.method)
            }

            is AdminReceivablesEvent.OnConfirmMarkPaid -> handleConfirmMarkPaid()
            is AdminReceivablesEvent.OnNavigate -> sendEffect(
                AdminReceivablesEffect.Navigate(
                    event.route,
                ),
            )

            is AdminReceivablesEvent.OnSignOut -> handleSignOut()
        }
    }

    private fun updateState(
        transform: AdminReceivablesUiState.() -> AdminReceivablesUiState,
    ) =
        _uiState.update(transform)

    // Each call launches its own coroutine. When the session has no active organization, loading
    // simply stops: earlier receivables stay in place and no error is set.
    private fun loadReceivables() {
        viewModelScope.launch {
            updateState { copy(isLoading = true, error = null) }

            // A failed session lookup is turned into null and stored as such, which clears any
            // earlier session.
            val session = getSessionUseCase().getOrNull()
            updateState { copy(session = session) }

            val orgId = session?.activeOrg?.id ?: run {
                updateState { copy(isLoading = false) }
                return@launch
            }

            getReceivablesUseCase(orgId)
                .onSuccess { receivables ->
                    updateState {
                        copy(
                            isLoading = false,
                            receivables = receivables,
                        )
                    }
                }
                .onFailure { e ->
                    updateState {
                        copy(
                            isLoading = false,
                            error = e.toDomainError(),
                        )
                    }
                }
        }
    }

    private fun handleConfirmEdit() {
        val state = _uiState.value
        val receivableId = state.editReceivableId ?: return
        // Comma decimals are accepted, so "12,50" becomes "12.50" and parses to 12.5. A blank
        // value, "abc", "0" and "-3" each set editAmountError and stop here.
        val amount = state.editAmount.replace(",", ".").toDoubleOrNull()
        if (amount == null || amount <= 0) {
            updateState { copy(editAmountError = true) }
            return
        }
        updateState { copy(editAmountError = false) }
        // A blank due date means none was given. Otherwise the trimmed text must be an ISO date
        // for LocalDate.parse, and any parse failure becomes null.
        val dueDate = if (state.editDueDate.trim().isNotEmpty()) {
            runCatching { LocalDate.parse(state.editDueDate.trim()) }.getOrNull()
        } else {
            null
        }
        // Both checks are needed to tell typed-but-invalid text, which is rejected, from blank
        // text, which falls back to the default below.
        if (state.editDueDate.trim().isNotEmpty() && dueDate == null) {
            updateState { copy(error = DomainError.ValidationError("vencimento", ValidationReason.INVALID_FORMAT)) }
            return
        }

        // Without a due date the receivable falls due 30 days from today
        val resolvedDueDate = dueDate ?: state.today.plus(DatePeriod(days = 30))

        // Validation above runs synchronously inside onEvent. Only the update call is
        // asynchronous, and isUpdating covers it.
        viewModelScope.launch {
            updateState { copy(isUpdating = true, error = null) }

            updateReceivableUseCase(receivableId, amount, resolvedDueDate)
                .onSuccess {
                    updateState {
                        copy(
                            editReceivableId = null,
                            isUpdating = false,
                        )
                    }
                    // On success the dialog closes because editReceivableId is nulled, and the
                    // list is fetched again rather than patched locally. On failure the dialog
                    // stays open and shows the error.
                    loadReceivables()
                }
                .onFailure { e ->
                    updateState {
                        copy(
                            isUpdating = false,
                            error = e.toDomainError(),
                        )
                    }
                }
        }
    }

    private fun handleConfirmMarkPaid() {
        // Id and method are read from the current state when confirm arrives. With no dialog open,
        // markPaidId is null and nothing happens.
        val receivableId = _uiState.value.markPaidId ?: return
        val method = _uiState.value.selectedMethod
        viewModelScope.launch {
            updateState { copy(isMarkingPaid = true, error = null) }

            markReceivableAsPaidUseCase(receivableId, method)
                .onSuccess {
                    updateState { copy(markPaidId = null, isMarkingPaid = false) }
                    // As with editing, the list is reloaded after success so it reflects the paid
                    // status.
                    loadReceivables()
                }
                .onFailure { e ->
                    updateState { copy(isMarkingPaid = false, error = e.toDomainError()) }
                }
        }
    }

    private fun handleEditClicked(receivableId: String) {
        // The lookup only searches the currently loaded list, so an id that is not in it is
        // ignored.
        val receivable =
            _uiState.value.receivables.firstOrNull { it.id == receivableId } ?: return
        updateState {
            copy(
                editReceivableId = receivableId,
                editAmount = formatAmount(receivable.valor),
                editDueDate = receivable.vencimento?.toString() ?: "",
                editAmountError = false,
                error = null,
            )
        }
    }

    private fun handleQuickAction(receivableId: String) {
        val receivable =
            _uiState.value.receivables.firstOrNull { it.id == receivableId } ?: return
        // The receivable's quickAction extension picks the action using the screen's today.
        // MarkPaid opens the same dialog as OnMarkPaidClicked, SendReminder emits the client name
        // and amount as an effect, and None does nothing.
        when (receivable.quickAction(_uiState.value.today)) {
            ReceivableQuickAction.MarkPaid -> updateState {
                copy(markPaidId = receivableId, selectedMethod = PaymentMethod.pix)
            }
            ReceivableQuickAction.SendReminder -> sendEffect(
                AdminReceivablesEffect.OpenWhatsappReminder(
                    receivable.clienteNome,
                    receivable.valor,
                ),
            )

            ReceivableQuickAction.None -> Unit
        }
    }

    // Whole amounts drop the fractional part for editing, so 150.0 shows as "150", while 12.5
    // stays "12.5".
    private fun formatAmount(value: Double): String = value.takeIf { it % 1.0 == 0.0 }
        ?.toLong()
        ?.toString() ?: value.toString()

    private fun handleSignOut() {
        viewModelScope.launch {
            // NavigateToLogin is sent only after signOutUseCase returns, and the result of that
            // call is not inspected.
            signOutUseCase()
            _effect.send(AdminReceivablesEffect.NavigateToLogin)
        }
    }

    private fun sendEffect(effect: AdminReceivablesEffect) {
        // Channel.send is a suspending call and onEvent is not, so each effect is sent from its
        // own coroutine.
        viewModelScope.launch { _effect.send(effect) }
    }
}
