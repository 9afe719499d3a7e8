/*
 * Bundles a click callback and a receivable summary card with a selector, so one object can stand
 * for three different card clicks. invoke() passes both captured values to the received, pending
 * or overdue click function that the selector picks.
 */
package org.dalvefen.presentation.screens.adminreceivables;

public final class ReceivableSummaryAction implements P1.a_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final P1.l_2 onEvent;
    public final ReceivableSummaryCard card;

    public ReceivableSummaryAction(P1.l_2 onEvent, ReceivableSummaryCard receivableSummaryCard, int i) {
        this.kind = i;
        this.onEvent = onEvent;
        this.card = receivableSummaryCard;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReceivablesSummarySectionKt$ReceivablesSummarySection$1.clickReceivedCard(this.onEvent, this.card);
            case 1:
                return ReceivablesSummarySectionKt$ReceivablesSummarySection$1.clickPendingCard(this.onEvent, this.card);
            // Any selector other than 0 or 1, including negative ones, reaches the overdue
            // handler.
            default:
                return ReceivablesSummarySectionKt$ReceivablesSummarySection$1.clickOverdueCard(this.onEvent, this.card);
        }
    }
}
