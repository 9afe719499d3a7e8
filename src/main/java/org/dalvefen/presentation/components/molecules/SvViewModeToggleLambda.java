/*
 * Calls one of two SvViewModeToggleKt recompose methods with the values captured at construction.
 * Each constructor fixes apex and stores its arguments in the shared fields. invoke then casts
 * those fields back to the types that constructor took, and passes them with the composer and
 * changed flags to the matching method.
 */
package org.dalvefen.presentation.components.molecules;

import P1.a_2;
import P1.l_2;
import P1.p_2;
import P1.q_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import z1.g_2;

// Recomposition entry for the view mode toggle composables; apex selects which one is restarted.
public final class SvViewModeToggleLambda implements p_2 {
    public final int apex;
    public final String field;
    public final g_2 axis;
    public final boolean end;
    public final Object mark;
    public final Modifier region;
    public final int width;
    public final int size;

    /**
     * Sets apex to 0, so invoke later casts axis back to q_2 and mark back to a_2 before calling
     * recomposeLabeledToggle.
     */
    public SvViewModeToggleLambda(String field, q_2 axis, boolean end, a_2 mark, Modifier region, int width, int size) {
        this.apex = 0;
        this.field = field;
        this.axis = axis;
        this.end = end;
        this.mark = mark;
        this.region = region;
        this.width = width;
        this.size = size;
    }

    /**
     * Sets apex to 1, so invoke reads mark as a String and axis as an l_2. The two constructors
     * can share fields only because invoke picks its casts by apex.
     */
    public SvViewModeToggleLambda(boolean end, l_2 axis, String field, String mark, Modifier region, int width, int size) {
        this.apex = 1;
        this.end = end;
        this.axis = axis;
        this.field = field;
        this.mark = mark;
        this.region = region;
        this.width = width;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (apex) {
            case 0:
                {
                    // changedArg must be an Integer; if it is null, unboxing throws a
                    // NullPointerException before the target method runs.
                    int changed = (Integer) changedArg;
                    return SvViewModeToggleKt.recomposeLabeledToggle(field, (q_2) axis, end, (a_2) mark, region, width, size, composer, changed);
                }
            default:
                {
                    int changed = (Integer) changedArg;
                    return SvViewModeToggleKt.recomposeToggle(end, (l_2) axis, field, (String) mark, region, width, size, composer, changed);
                }
        }
    }
}
