/*
 * Wraps another NodeFactory so dashboard sections can hand it to their own click helpers: view-all
 * in the attention list, row click in the month summary, or dismiss in the onboarding checklist.
 */
package org.dalvefen.presentation.screens.dashboard;

import functions.NodeFactory;

public final class DashboardSectionSupplier implements NodeFactory {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    public final NodeFactory supplier;

    public DashboardSectionSupplier(int i, NodeFactory nodeFactory) {
        this.switchingField = i;
        this.supplier = nodeFactory;
    }

    @Override
    public final Object invoke() {
        // Selector 0 targets the attention list, 1 the summary row, and any other value the
        // checklist dismiss.
        switch (this.switchingField) {
            case 0:
                return AttentionListKt.onViewAllClick(this.supplier);
            case 1:
                return MonthSummaryRowKt.onRowClick(this.supplier);
            default:
                return OnboardingChecklistKt.onDismissClick(this.supplier);
        }
    }
}
