/*
 * Sends text typed into one quote item's field to the event callback, together with the draft the
 * text belongs to. Kind chooses the description, quantity or unit price handler. The text argument
 * is cast to String in every branch.
 */
package org.dalvefen.presentation.screens.quoteform;

import functions.EventHandler;

import org.dalvefen.domain.model.QuoteItemDraft;

public final class QuoteItemDraftFieldHandler implements EventHandler {
    // Selects which item field the entered text is applied to.
    public final int kind;
    public final EventHandler callback;
    /**
     * The draft fixed at construction identifies which item the text applies to, so one instance
     * is needed per item and per field.
     */
    public final QuoteItemDraft draft;

    public QuoteItemDraftFieldHandler(EventHandler eventHandler, QuoteItemDraft quoteItemDraft, int i) {
        this.kind = i;
        this.callback = eventHandler;
        this.draft = quoteItemDraft;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return QuoteFormContentKt$QuoteFormContent$3.onItemDescriptionChanged(
                        this.callback, this.draft, (String) obj);
            case 1:
                return QuoteFormContentKt$QuoteFormContent$3.onItemQuantityChanged(
                        this.callback, this.draft, (String) obj);
            // Kind 2 and any value other than 0 or 1 go to the unit price handler.
            default:
                return QuoteFormContentKt$QuoteFormContent$3.onItemUnitPriceChanged(
                        this.callback, this.draft, (String) obj);
        }
    }
}
