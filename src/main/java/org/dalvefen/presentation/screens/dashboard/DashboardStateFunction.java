/*
 * Holds only a selector: 0 passes a DashboardUiState to startLoading, any other value treats the
 * argument as a route String for onRouteSelected.
 */
package org.dalvefen.presentation.screens.dashboard;

import functions.EventHandler;

public final class DashboardStateFunction implements EventHandler {
    // Selects which lambda body invoke() runs.
    public final int switchingField;

    public DashboardStateFunction(int i) {
        this.switchingField = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type differs by case, so callers must pair the selector with the matching
        // input or the cast throws.
        switch (this.switchingField) {
            case 0:
                return DashboardViewModel$loadDashboard$1.startLoading((DashboardUiState) obj);
            default:
                return DashboardScreenKt.onRouteSelected((String) obj);
        }
    }
}
