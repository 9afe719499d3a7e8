/*
 * Holds a Throwable and, given an AdminJobsUiState, returns the result of withStatusError for kind
 * 0 or withLoadError for any other kind.
 */
package org.dalvefen.presentation.screens.adminjobs;

import P1.l_2;

public final class AdminJobsErrorReducer implements l_2 {
    public final Throwable error;
    // Selects which lambda body this instance runs.
    public final int kind;

    public AdminJobsErrorReducer(Throwable error, int i) {
        this.kind = i;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Both branches cast the argument, so anything other than an AdminJobsUiState
                // fails with ClassCastException.
                return AdminJobsViewModel$handleStatusChange$1.withStatusError(this.error, (AdminJobsUiState) obj);
            default:
                return AdminJobsViewModel$loadJobs$1.withLoadError(this.error, (AdminJobsUiState) obj);
        }
    }
}
