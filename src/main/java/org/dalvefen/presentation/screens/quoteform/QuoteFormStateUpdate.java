/*
 * Applies one value captured at construction to the quote form state: a submit error, a loaded
 * list, a load failure, an item to remove or an item to add. Kind chooses both how the stored
 * value is cast and which update function gets it, and invoke returns the new state.
 */
package org.dalvefen.presentation.screens.quoteform;

import functions.EventHandler;

import java.util.List;

import org.dalvefen.domain.model.DomainError;
import org.dalvefen.domain.model.QuoteItemDraft;

public final class QuoteFormStateUpdate implements EventHandler {
    // Selects how the captured value is applied to the state.
    public final int kind;
    /**
     * Its type depends on kind: DomainError for 0, List for 1, Throwable for 2, String for 3 and
     * QuoteItemDraft for any other. A mismatch throws ClassCastException when invoke runs.
     */
    public final Object value;

    public QuoteFormStateUpdate(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return QuoteFormViewModel$handleSubmit$2.applySubmitError((DomainError) this.value, (QuoteFormUiState) obj);
            case 1:
                // The cast is to a raw List, so the element type is not checked here.
                return QuoteFormViewModel$load$1.applyLoadedList((List) this.value, (QuoteFormUiState) obj);
            case 2:
                return QuoteFormViewModel$load$1.applyLoadError((Throwable) this.value, (QuoteFormUiState) obj);
            case 3:
                return QuoteFormViewModel.removeItem((String) this.value, (QuoteFormUiState) obj);
            // Kind 4 and any unmatched value add the stored draft as an item.
            default:
                return QuoteFormViewModel.addItem((QuoteItemDraft) this.value, (QuoteFormUiState) obj);
        }
    }
}
