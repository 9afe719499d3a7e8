/*
 * Captures one value from a dashboard load, a UserSession, a DashboardOverview or a Subscription,
 * and applies it to the DashboardUiState given to invoke through the matching loadDashboard
 * helper.
 */
package org.dalvefen.presentation.screens.dashboard;

import functions.EventHandler;

import org.dalvefen.domain.model.DashboardOverview;
import org.dalvefen.domain.model.Subscription;
import org.dalvefen.domain.model.UserSession;

public final class DashboardStateReducer implements EventHandler {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    /**
     * Its runtime type must match the selector: 0 expects UserSession, 1 DashboardOverview,
     * anything else Subscription; the cast happens only when invoke runs.
     */
    public final Object value;

    public DashboardStateReducer(Object obj, int i) {
        this.switchingField = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                return DashboardViewModel$loadDashboard$1.withUserSession((UserSession) this.value, (DashboardUiState) obj);
            case 1:
                return DashboardViewModel$loadDashboard$1.withOverview((DashboardOverview) this.value, (DashboardUiState) obj);
            default:
                return DashboardViewModel$loadDashboard$1.withSubscription((Subscription) this.value, (DashboardUiState) obj);
        }
    }
}
