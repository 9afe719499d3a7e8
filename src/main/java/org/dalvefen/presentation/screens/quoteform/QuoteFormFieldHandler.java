/*
 * Turns a value entered in a quote form field into a call on the stored event callback, with kind
 * choosing which field handler gets it. The handler that kind selects takes both the callback and
 * the value, and its result is returned unchanged.
 */
package org.dalvefen.presentation.screens.quoteform;

import functions.EventHandler;

import org.dalvefen.domain.model.Customer;
import org.dalvefen.domain.model.PaymentCondition;

public final class QuoteFormFieldHandler implements EventHandler {
    // Selects which form field the value is applied to.
    public final int kind;
    public final EventHandler callback;

    public QuoteFormFieldHandler(EventHandler eventHandler, int i) {
        this.kind = i;
        this.callback = eventHandler;
    }

    @Override
    public Object invoke(Object obj) {
        // The value is cast according to kind: 1 expects a PaymentCondition, 3 expects a Customer,
        // and every other kind expects a String. A mismatched pairing throws ClassCastException,
        // while null passes any of these casts.
        switch (this.kind) {
            case 0:
                return QuoteFormContentKt$QuoteFormContent$3.onTitleChanged(
                        this.callback, (String) obj);
            case 1:
                return QuoteFormContentKt$QuoteFormContent$3.onPaymentConditionSelected(
                        this.callback, (PaymentCondition) obj);
            case 2:
                return QuoteFormContentKt$QuoteFormContent$3.onNotesChanged(
                        this.callback, (String) obj);
            case 3:
                Customer customer = (Customer) obj;
                return QuoteFormContentKt$QuoteFormContent$3$1$2.onCustomerSelected(
                        this.callback, customer);
            case 4:
                return QuoteFormContentKt$QuoteFormContent$3$1$3.onCustomerQueryChanged(
                        this.callback, (String) obj);
            // Kind 5 and any value not matched above reach the valid-until handler with the value
            // treated as a String.
            default:
                return QuoteFormContentKt.onValidUntilChanged(
                        this.callback, (String) obj);
        }
    }
}
