/*
 * Forwards a one-argument event from the dashboard to a captured EventHandler, reading the
 * argument as an onboarding step, an attention item or a String according to the selector.
 */
package org.dalvefen.presentation.screens.dashboard;

import functions.EventHandler;

import org.dalvefen.domain.model.AttentionItem;
import org.dalvefen.domain.model.OnboardingStepId;

public final class DashboardStepFunction implements EventHandler {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    public final EventHandler source;

    public DashboardStepFunction(EventHandler eventHandler, int i) {
        this.switchingField = i;
        this.source = eventHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj differently; selector 2 and every higher value go to onItemSelected
        // with a String.
        switch (this.switchingField) {
            case 0:
                return DashboardContentKt$DashboardContent$3$4.onOnboardingStepClick(this.source, (OnboardingStepId) obj);
            case 1:
                return DashboardContentKt$DashboardContent$3$4.onAttentionItemClick(this.source, (AttentionItem) obj);
            default:
                return DashboardContentKt.onItemSelected(this.source, (String) obj);
        }
    }
}
