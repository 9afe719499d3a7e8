/*
 * Carries every argument of an app shell composable so that invoke can call it again with a
 * composer and changed flags. The one constructor takes apex last and copies the sixteen other
 * values into final fields. invoke passes them in the same order to recomposeAppShell when apex is
 * 0 and to recomposeShellLayout for any other apex, so both targets get the same argument list.
 */
package org.dalvefen.presentation.components.organisms;

import P1.a_2;
import P1.l_2;
import P1.p_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import org.dalvefen.domain.model.OrgRole;

// Recomposition entry for the app shell composables; apex selects which one is restarted.
public final class AppShellLambda implements p_2 {
    public final int apex;
    public final String key;
    public final String clef;
    public final List field;
    public final String value;
    public final String region;
    public final OrgRole path;
    public final String arena;
    public final List limit;
    public final a_2 safeArea;
    public final l_2 handle;
    public final a_2 afterValue;
    public final a_2 onEdit;
    public final boolean column;
    public final p_2 block;
    /**
     * flags and gradient are the two trailing ints. They are passed through unchanged, just ahead
     * of the composer and changed flags.
     */
    public final int flags;
    public final int gradient;

    /**
     * Several parameters share a type: key, clef, value, region and arena are all Strings, and the
     * four callbacks are all a_2. Swapping two of them at a call site compiles without error but
     * sends the values into the wrong slots of both targets.
     */
    public AppShellLambda(String key, String clef, List field, String value, String region, OrgRole path, String arena, List limit, a_2 safeArea,
            l_2 handle, a_2 afterValue, a_2 onEdit, boolean column, p_2 block, int flags, int gradient, int apex) {
        this.apex = apex;
        this.key = key;
        this.clef = clef;
        this.field = field;
        this.value = value;
        this.region = region;
        this.path = path;
        this.arena = arena;
        this.limit = limit;
        this.safeArea = safeArea;
        this.handle = handle;
        this.afterValue = afterValue;
        this.onEdit = onEdit;
        this.column = column;
        this.block = block;
        this.flags = flags;
        this.gradient = gradient;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (apex) {
            case 0:
                {
                    // A null changedArg throws a NullPointerException during unboxing, so neither
                    // target is reached.
                    int changed = (Integer) changedArg;
                    return AppShellKt.recomposeAppShell(key, clef, field, value, region, path, arena, limit, safeArea, handle, afterValue, onEdit, column, block, flags, gradient, composer, changed);
                }
            default:
                {
                    int changed = (Integer) changedArg;
                    return AppShellKt.recomposeShellLayout(key, clef, field, value, region, path, arena, limit, safeArea, handle, afterValue, onEdit, column, block, flags, gradient, composer, changed);
                }
        }
    }
}
