/*
 * Applies one quote form event to either the whole form state or a single item draft, with the
 * integer kind choosing the update function. The stored event supplies the new value, and the
 * argument given to invoke is the object being updated. The updated result is returned for the
 * caller to store.
 */
package org.dalvefen.presentation.screens.quoteform;

import functions.EventHandler;

import org.dalvefen.domain.model.QuoteItemDraft;

public final class QuoteFormEventHandler implements EventHandler {
    // Selects how the event is applied to the state or item draft.
    public final int kind;
    public final QuoteFormEvent event;

    public QuoteFormEventHandler(QuoteFormEvent quoteFormEvent, int i) {
        this.kind = i;
        this.event = quoteFormEvent;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument type depends on kind: kinds 0 to 4 cast it to QuoteFormUiState and every
        // other kind casts it to QuoteItemDraft. Pairing a kind with the wrong object type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return QuoteFormViewModel.applyTitleChanged(this.event, (QuoteFormUiState) obj);
            case 1:
                return QuoteFormViewModel.applyCustomerSelected(this.event, (QuoteFormUiState) obj);
            case 2:
                return QuoteFormViewModel.applyPaymentConditionSelected(this.event, (QuoteFormUiState) obj);
            case 3:
                return QuoteFormViewModel.applyNotesChanged(this.event, (QuoteFormUiState) obj);
            case 4:
                return QuoteFormViewModel.applyValidUntilChanged(this.event, (QuoteFormUiState) obj);
            case 5:
                return QuoteFormViewModel.updateItemDescription(this.event, (QuoteItemDraft) obj);
            case 6:
                return QuoteFormViewModel.updateItemQuantity(this.event, (QuoteItemDraft) obj);
            // Kind 7, and any value outside 0 to 6, updates the item's unit price.
            default:
                return QuoteFormViewModel.updateItemUnitPrice(this.event, (QuoteItemDraft) obj);
        }
    }
}
