/*
 * Every user action on the admin receivables screen, as one sealed set of events. Editing and
 * marking paid take two steps: a click event names the receivable by id, and the later field,
 * method, confirm and cancel events carry no id.
 */
package org.dalvefen.presentation.screens.adminreceivables

import org.dalvefen.domain.model.PaymentMethod
import org.dalvefen.domain.model.ReceivableFilter

sealed interface AdminReceivablesEvent {
    data object OnRefresh : AdminReceivablesEvent
    data class OnFilterChanged(val filter: ReceivableFilter) : AdminReceivablesEvent
    data class OnMarkPaidClicked(val receivableId: String) : AdminReceivablesEvent
    data class OnNavigate(val route: String) : AdminReceivablesEvent
    data class OnEditClicked(val receivableId: String) : AdminReceivablesEvent
    data class OnQuickActionClicked(val receivableId: String) : AdminReceivablesEvent
    data class OnSummaryClicked(val card: ReceivableSummaryCard) : AdminReceivablesEvent
    data object OnCloseReport : AdminReceivablesEvent
    data object OnSignOut : AdminReceivablesEvent
    data object OnConfirmEdit : AdminReceivablesEvent
    data object OnCancelEdit : AdminReceivablesEvent
    /**
     * Both edit values arrive as unparsed text, so turning them into a due date or an amount is
     * left to whatever handles the event.
     */
    data class OnEditDueDateChanged(val value: String) : AdminReceivablesEvent
    data class OnEditAmountChanged(val value: String) : AdminReceivablesEvent
    data object OnConfirmMarkPaid : AdminReceivablesEvent
    data object OnCancelMarkPaid : AdminReceivablesEvent
    data class OnMethodSelected(val method: PaymentMethod) : AdminReceivablesEvent

    // Ayuda
    data object OnHelpToggle : AdminReceivablesEvent
}
