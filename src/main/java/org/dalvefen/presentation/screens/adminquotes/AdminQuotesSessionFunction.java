/*
 * Holds one captured value whose type depends on the branch: a UserSession for branch 0, or a List
 * for any other number. On invoke it passes that value with the quotes UI state to the matching
 * load helper. A value of the wrong type fails with ClassCastException at the cast.
 */
package org.dalvefen.presentation.screens.adminquotes;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.UserSession;

public final class AdminQuotesSessionFunction implements Function1 {
    public final int classId;
    public final Object value;

    public AdminQuotesSessionFunction(Object value, int i) {
        this.classId = i;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                return AdminQuotesViewModel$loadQuotes$1.loadQuotes$lambda$1((UserSession) this.value, (AdminQuotesUiState) p0);
            default:
                return AdminQuotesViewModel$loadQuotes$1.loadQuotes$lambda$7((List) this.value, (AdminQuotesUiState) p0);
        }
    }
}
