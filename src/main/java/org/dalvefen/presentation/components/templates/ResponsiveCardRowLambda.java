/*
 * Holds the arguments of a responsive card row composable and replays them on invoke, together
 * with the composer and changed flags. apex 0 calls recomposeCardRow and any other value calls
 * recomposeCardItems. Both receive the fields in constructor order, so reordering the parameters
 * would silently swap values between same-typed slots, such as clef and value or path and arena.
 */
package org.dalvefen.presentation.components.templates;

import P1.p_2;
import P1.r_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

// Recomposition entry for the responsive card row composables; apex selects which one is restarted.
public final class ResponsiveCardRowLambda implements p_2 {
    public final int apex;
    public final List key;
    public final float clef;
    public final Modifier field;
    public final float value;
    public final r_2 region;
    public final int path;
    public final int arena;

    public ResponsiveCardRowLambda(List key, float clef, Modifier field, float value, r_2 region, int path, int arena, int apex) {
        this.apex = apex;
        this.key = key;
        this.clef = clef;
        this.field = field;
        this.value = value;
        this.region = region;
        this.path = path;
        this.arena = arena;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (apex) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // changedArg must be a non-null Integer; a null value throws a
                    // NullPointerException during unboxing.
                    int changed = (Integer) changedArg;
                    return ResponsiveCardRowKt.recomposeCardRow(key, clef, field, value, region, path, arena, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return ResponsiveCardRowKt.recomposeCardItems(key, clef, field, value, region, path, arena, composer, changed);
                }
        }
    }
}
