/*
 * Wraps an event callback with an integer selector so that one no-argument factory type can stand
 * for several quote form actions. Each call to invoke passes the stored callback to the handler
 * that kind selects and returns that handler's result unchanged.
 */
package org.dalvefen.presentation.screens.quoteform;

import functions.EventHandler;
import functions.NodeFactory;

public final class QuoteFormActionThunk implements NodeFactory {
    // Selects which action is forwarded to the callback.
    public final int kind;
    public final EventHandler callback;

    public QuoteFormActionThunk(EventHandler eventHandler, int i) {
        this.kind = i;
        this.callback = eventHandler;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return QuoteFormContentKt$QuoteFormContent$3.onBackClicked(this.callback);
            case 1:
                return QuoteFormContentKt$QuoteFormContent$3.onAddItemClicked(this.callback);
            case 2:
                return QuoteFormContentKt$QuoteFormContent$3.onSubmitClicked(this.callback);
            // Any kind other than 0, 1 or 2, including negative values, ends up here instead of
            // throwing, so a wrong selector still runs this handler.
            default:
                return QuoteFormContentKt.onErrorDismissed(this.callback);
        }
    }
}
