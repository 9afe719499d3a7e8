package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

/** Quick action derived from display status: vencido->SendReminder, aberto->MarkPaid, pago->None. */
fun Receivable.quickAction(today: LocalDate): ReceivableQuickAction =
    when (displayStatus(today)) {
        // Goes by displayStatus for today, not the stored status, so the action can change as days
        // pass.
        ReceivableDisplayStatus.vencido -> ReceivableQuickAction.SendReminder
        ReceivableDisplayStatus.aberto -> ReceivableQuickAction.MarkPaid
        ReceivableDisplayStatus.pago -> ReceivableQuickAction.None
    }
