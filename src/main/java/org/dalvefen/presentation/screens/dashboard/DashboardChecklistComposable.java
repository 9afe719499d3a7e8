/*
 * Captures the arguments of an onboarding checklist call and replays them later. invoke receives a
 * Composer and a boxed Integer and passes them, after the stored counts, list, click handler,
 * modifier and flag ints, to recomposeChecklist or recomposeChecklistCard. Both targets take the
 * same argument list, so the selector given at construction only changes which one runs.
 */
package org.dalvefen.presentation.screens.dashboard;

import functions.ComposableContent;
import functions.EventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class DashboardChecklistComposable implements ComposableContent {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    public final List items;
    public final EventHandler onItemClick;
    public final Modifier modifier;
    public final int changedBits;
    public final int extraBits;
    /**
     * leadingCount and trailingCount are forwarded unchanged as the first two arguments of either
     * target.
     */
    public final int leadingCount;
    public final int trailingCount;

    public DashboardChecklistComposable(int leadingCount, int trailingCount, List list, EventHandler eventHandler, Modifier modifier, int changedBits, int extraBits, int i) {
        this.switchingField = i;
        this.leadingCount = leadingCount;
        this.trailingCount = trailingCount;
        this.items = list;
        this.onItemClick = eventHandler;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.switchingField) {
            case 0:
                Composer composer = (Composer) obj;
                // changed must be a non-null Integer; unboxing null throws NullPointerException
                // before any rendering starts.
                int intValue = ((Integer) changed).intValue();
                return OnboardingChecklistKt.recomposeChecklist(this.leadingCount, this.trailingCount, this.items, this.onItemClick, this.modifier, this.changedBits, this.extraBits, composer, intValue);
            default:
                Composer cardComposer = (Composer) obj;
                int cardChanged = ((Integer) changed).intValue();
                return OnboardingChecklistKt.recomposeChecklistCard(this.leadingCount, this.trailingCount, this.items, this.onItemClick, this.modifier, this.changedBits, this.extraBits, cardComposer, cardChanged);
        }
    }
}
