/*
 * Produces the no-argument click callbacks for the dashboard content from one captured
 * EventHandler; the selector set at construction chooses among the refresh, retry, action, header,
 * view-all and content helpers, and each helper receives that same handler.
 */
package org.dalvefen.presentation.screens.dashboard;

import functions.NodeFactory;
import functions.EventHandler;

public final class DashboardContentSupplier implements NodeFactory {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    public final EventHandler source;

    public DashboardContentSupplier(EventHandler eventHandler, int i) {
        this.switchingField = i;
        this.source = eventHandler;
    }

    @Override
    public final Object invoke() {
        // Selectors 3, 4 and 5 call different methods on the same helper class; 6 and every higher
        // value land on onContentClick.
        switch (this.switchingField) {
            case 0:
                return DashboardContentKt$DashboardContent$3.onRefreshClick(this.source);
            case 1:
                return DashboardContentKt$DashboardContent$3$1.onRetryClick(this.source);
            case 2:
                return DashboardContentKt$DashboardContent$3$3.onActionClick(this.source);
            case 3:
                return DashboardContentKt$DashboardContent$3$4.onHeaderActionClick(this.source);
            case 4:
                return DashboardContentKt$DashboardContent$3$4.onViewAllActivityClick(this.source);
            case 5:
                return DashboardContentKt$DashboardContent$3$4.onViewAllAttentionClick(this.source);
            default:
                return DashboardContentKt.onContentClick(this.source);
        }
    }
}
