/*
 * Binds one quotes event so it can act as a Function1 over the quotes UI state, forwarding the
 * event and the state to one of two reduce helpers. Branch 0 calls reduce$lambda$5 and every other
 * number calls reduce$lambda$3.
 */
package org.dalvefen.presentation.screens.adminquotes;

import kotlin.jvm.functions.Function1;

public final class AdminQuotesEventFunction implements Function1 {
    public final int classId;
    public final AdminQuotesEvent event;

    public AdminQuotesEventFunction(AdminQuotesEvent adminQuotesEvent, int i) {
        this.classId = i;
        this.event = adminQuotesEvent;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                return AdminQuotesViewModel.reduce$lambda$5(this.event, (AdminQuotesUiState) p0);
            default:
                return AdminQuotesViewModel.reduce$lambda$3(this.event, (AdminQuotesUiState) p0);
        }
    }
}
