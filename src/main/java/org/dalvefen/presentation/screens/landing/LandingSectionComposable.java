/*
 * Restarts one of five landing demo composables selected by kind. Invoke unboxes the change value
 * and passes it, with the Composer and the stored flags, modifier, mask and extra, to the matching
 * restart function. All five targets take the same six arguments in the same order, so one set of
 * fields serves every kind.
 */
package org.dalvefen.presentation.screens.landing;

import P1.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LandingSectionComposable implements p_2 {
    public final int flags;
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Modifier modifier;
    public final int mask;
    public final int extra;

    public LandingSectionComposable(int flags, Modifier modifier, int mask, int extra, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.modifier = modifier;
        this.mask = mask;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        // Cases 1, 2 and 3 appear in ascending order here. Kind 0 still exits the switch to
        // restartAssetTag, and values outside 0 to 3, such as 4, restart the step list.
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                // A null change value fails here with NullPointerException during unboxing.
                int changed = (Integer)changedObject;
                return LandingDemoStepListKt.restartDemoStepList(this.flags, this.modifier, this.mask, this.extra, composer, changed);
            }
            case 1: {
                Composer composer = (Composer)object;
                int changed = (Integer)changedObject;
                return LandingDemoStageKt.restartFirstStage(this.flags, this.modifier, this.mask, this.extra, composer, changed);
            }
            case 2: {
                Composer composer = (Composer)object;
                int changed = (Integer)changedObject;
                return LandingDemoStageKt.restartSecondStage(this.flags, this.modifier, this.mask, this.extra, composer, changed);
            }
            case 3: {
                Composer composer = (Composer)object;
                int changed = (Integer)changedObject;
                return LandingDemoStageKt.restartThirdStage(this.flags, this.modifier, this.mask, this.extra, composer, changed);
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        int changed = (Integer)changedObject;
        return LandingAssetTagKt.restartAssetTag(this.flags, this.modifier, this.mask, this.extra, composer, changed);
    }
}
