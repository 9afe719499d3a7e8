/*
 * Builds a state update for the quote form in one of two modes, chosen by which constructor was
 * used. One mode applies a loaded user session, and the other passes an item label and a transform
 * to the item-update function. In both modes invoke takes the current state and returns the result
 * of the chosen function.
 */
package org.dalvefen.presentation.screens.quoteform;

import functions.EventHandler;

import org.dalvefen.domain.model.UserSession;

public final class QuoteFormLoadAction implements EventHandler {
    // 0 applies a loaded session, 1 updates an item through a transform.
    public final int kind;
    public final String label;
    /**
     * Holds a UserSession when kind is 0 and an EventHandler when kind is 1. The constructor used
     * fixes both kind and this field, so the casts in invoke match.
     */
    public final Object source;

    /**
     * Sets up the item-update mode: label names the item and the handler is the transform applied
     * to it.
     */
    public QuoteFormLoadAction(String str, EventHandler eventHandler) {
        this.kind = 1;
        this.label = str;
        this.source = eventHandler;
    }

    @Override
    public Object invoke(Object obj) {
        // This cast comes before the switch, so both modes require a QuoteFormUiState argument.
        QuoteFormUiState quoteFormUiState = (QuoteFormUiState) obj;
        switch (this.kind) {
            case 0:
                return QuoteFormViewModel$load$1.applySession((UserSession) this.source, this.label, quoteFormUiState);
            default:
                return QuoteFormViewModel.updateItem(this.label, (EventHandler) this.source, quoteFormUiState);
        }
    }

    /**
     * Sets up the session mode. The argument order is the reverse of the other constructor's,
     * which lets the two overloads be told apart by type.
     */
    public QuoteFormLoadAction(UserSession userSession, String str) {
        this.kind = 0;
        this.source = userSession;
        this.label = str;
    }
}
