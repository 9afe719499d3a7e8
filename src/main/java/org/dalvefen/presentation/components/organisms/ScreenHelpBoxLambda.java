/*
 * Calls one of three ScreenHelpBoxKt recompose methods with the arguments captured at
 * construction. All three targets take the same six values plus the composer and changed flags, so
 * one field layout serves them all. apex 0 picks recomposeHelpBox, 1 picks recomposeHelpList, and
 * every other value picks recomposeHelpToggle.
 */
package org.dalvefen.presentation.components.organisms;

import P1.a_2;
import P1.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

// Recomposition entry for the help box composables; apex selects which one is restarted.
public final class ScreenHelpBoxLambda implements p_2 {
    public final int apex;
    public final List chord;
    public final boolean end;
    public final a_2 mark;
    public final Modifier region;
    public final int width;
    public final int size;

    /**
     * apex comes last and is not range-checked. For example, apex 5 falls to the default branch
     * and calls recomposeHelpToggle.
     */
    public ScreenHelpBoxLambda(List chord, boolean end, a_2 mark, Modifier region, int width, int size, int apex) {
        this.apex = apex;
        this.chord = chord;
        this.end = end;
        this.mark = mark;
        this.region = region;
        this.width = width;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (apex) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // A null changedArg throws a NullPointerException on unboxing; the same holds
                    // in the other two branches.
                    int changed = (Integer) changedArg;
                    return ScreenHelpBoxKt.recomposeHelpBox(chord, end, mark, region, width, size, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return ScreenHelpBoxKt.recomposeHelpList(chord, end, mark, region, width, size, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return ScreenHelpBoxKt.recomposeHelpToggle(chord, end, mark, region, width, size, composer, changed);
                }
        }
    }
}
