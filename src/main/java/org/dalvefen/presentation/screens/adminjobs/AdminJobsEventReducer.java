/*
 * Keeps one AdminJobsEvent and applies it to a given AdminJobsUiState, through applyEvent for kind
 * 0 or applyPendingEvent for any other kind, returning that call's result.
 */
package org.dalvefen.presentation.screens.adminjobs;

import P1.l_2;

public final class AdminJobsEventReducer implements l_2 {
    /**
     * The same event is reused on every call.
     */
    public final AdminJobsEvent event;
    // Selects which lambda body this instance runs.
    public final int kind;

    public AdminJobsEventReducer(AdminJobsEvent adminJobsEvent, int i) {
        this.kind = i;
        this.event = adminJobsEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AdminJobsViewModel.applyEvent(this.event, (AdminJobsUiState) obj);
            default:
                return AdminJobsViewModel.applyPendingEvent(this.event, (AdminJobsUiState) obj);
        }
    }
}
