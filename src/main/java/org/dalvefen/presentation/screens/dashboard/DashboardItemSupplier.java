/*
 * Binds one dashboard item, an activity entry, a stat card, an attention item or an onboarding
 * step, to an EventHandler, yielding a no-argument callback that hands that item to its helper
 * when invoked.
 */
package org.dalvefen.presentation.screens.dashboard;

import functions.NodeFactory;
import functions.EventHandler;

import org.dalvefen.domain.model.AttentionItem;
import org.dalvefen.domain.model.DashboardActivityItem;
import org.dalvefen.domain.model.OnboardingStepId;

public final class DashboardItemSupplier implements NodeFactory {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    /**
     * Typed as Object and cast per selector in invoke; a mismatched selector and item type throws
     * ClassCastException only when the callback fires.
     */
    public final Object item;
    public final EventHandler source;

    /**
     * Argument order is handler, selector, item; unlike DashboardContentSupplier, the selector is
     * not last.
     */
    public DashboardItemSupplier(EventHandler eventHandler, int i, Object obj) {
        this.switchingField = i;
        this.source = eventHandler;
        this.item = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return DashboardContentKt$DashboardContent$3$4.onActivityItemClick(this.source, (DashboardActivityItem) this.item);
            case 1:
                return DashboardContentKt$DashboardContent$3$4$8.onStatCardClick(this.source, (StatCardData) this.item);
            case 2:
                return AttentionListKt.onItemClick(this.source, (AttentionItem) this.item);
            default:
                return OnboardingChecklistKt.onStepClick(this.source, (OnboardingStepId) this.item);
        }
    }
}
