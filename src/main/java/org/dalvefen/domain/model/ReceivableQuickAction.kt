package org.dalvefen.domain.model

/** Quick action available for a receivable. */
sealed interface ReceivableQuickAction {
    /**
     * Returned for pago receivables, where nothing is left to do.
     */
    data object None : ReceivableQuickAction

    data object SendReminder : ReceivableQuickAction

    data object MarkPaid : ReceivableQuickAction
}
