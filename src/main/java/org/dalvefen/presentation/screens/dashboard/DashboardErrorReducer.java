/*
 * Captures a Throwable and later folds it into the DashboardUiState passed to invoke, choosing
 * between the withLoadError and withFailure helpers by selector.
 */
package org.dalvefen.presentation.screens.dashboard;

import functions.EventHandler;

public final class DashboardErrorReducer implements EventHandler {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    public final Throwable error;

    public DashboardErrorReducer(Throwable th, int i) {
        this.switchingField = i;
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects withLoadError; every other value uses withFailure.
        switch (this.switchingField) {
            case 0:
                return DashboardViewModel$loadDashboard$1.withLoadError(this.error, (DashboardUiState) obj);
            default:
                return DashboardViewModel$loadDashboard$1.withFailure(this.error, (DashboardUiState) obj);
        }
    }
}
