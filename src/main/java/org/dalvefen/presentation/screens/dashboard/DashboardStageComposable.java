/*
 * Captures two ints, a modifier and two flag ints and replays them with a supplied Composer and
 * boxed Integer, calling either the onboarding progress renderer or the landing demo stage
 * renderer depending on the selector passed last to the constructor; both targets take identical
 * argument lists.
 */
package org.dalvefen.presentation.screens.dashboard;

import functions.ComposableContent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.dalvefen.presentation.screens.landing.LandingDemoStageKt;

public final class DashboardStageComposable implements ComposableContent {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    public final Modifier modifier;
    /**
     * primaryArg and secondaryArg go in that order as the first two arguments; their meaning is
     * set by the target function, not here.
     */
    public final int primaryArg;
    public final int secondaryArg;
    public final int changedBits;
    public final int defaultBits;

    public DashboardStageComposable(int primaryArg, int secondaryArg, Modifier modifier, int changedBits, int defaultBits, int i) {
        this.switchingField = i;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.switchingField) {
            case 0:
                Composer composer = (Composer) obj;
                // changed must be a non-null Integer, or unboxing throws NullPointerException.
                int intValue = ((Integer) changed).intValue();
                return OnboardingChecklistKt.recomposeProgress(this.primaryArg, this.secondaryArg, this.modifier, this.changedBits, this.defaultBits, composer, intValue);
            default:
                Composer stageComposer = (Composer) obj;
                int stageChanged = ((Integer) changed).intValue();
                return LandingDemoStageKt.recomposeDemoStage(this.primaryArg, this.secondaryArg, this.modifier, this.changedBits, this.defaultBits, stageComposer, stageChanged);
        }
    }
}
