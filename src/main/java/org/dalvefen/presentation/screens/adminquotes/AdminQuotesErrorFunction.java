/*
 * Captures a Throwable and, when invoked with a quotes UI state, forwards both to one of two
 * helpers chosen by the branch number. Branch 0 selects the status-change helper and any other
 * number selects the load helper.
 */
package org.dalvefen.presentation.screens.adminquotes;

import kotlin.jvm.functions.Function1;

public final class AdminQuotesErrorFunction implements Function1 {
    public final int classId;
    public final Throwable error;

    public AdminQuotesErrorFunction(Throwable error, int i) {
        this.classId = i;
        this.error = error;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                return AdminQuotesViewModel$handleStatusChange$1.handleStatusChange$lambda$1(this.error, (AdminQuotesUiState) p0);
            default:
                return AdminQuotesViewModel$loadQuotes$1.loadQuotes$lambda$6(this.error, (AdminQuotesUiState) p0);
        }
    }
}
