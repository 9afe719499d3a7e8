/*
 * Stateless Function1 that dispatches its argument to one of five helpers by branch number. Branch
 * 0 and the default take a Quote, while branches 1 to 3 take a quotes UI state, so callers must
 * pair each branch with the matching argument type.
 */
package org.dalvefen.presentation.screens.adminquotes;

import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.Quote;

public final class AdminQuotesUiFunction implements Function1 {
    public final int classId;

    public AdminQuotesUiFunction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                return AdminQuotesContentKt$AdminQuotesContent$3.AdminQuotesContent$lambda$30$0((Quote) p0);
            case 1:
                return AdminQuotesViewModel$loadQuotes$1.loadQuotes$lambda$0((AdminQuotesUiState) p0);
            case 2:
                return AdminQuotesViewModel$loadQuotes$1.loadQuotes$lambda$10$0((AdminQuotesUiState) p0);
            case 3:
                return AdminQuotesViewModel.reduce$lambda$1((AdminQuotesUiState) p0);
            default:
                return QuoteKanbanColumnKt.invoke$lambda$15$0((Quote) p0);
        }
    }
}
