/*
 * Restarts one of two landing sections: invoke takes a Compose Composer and an Integer, unboxes
 * the Integer, and hands both to the restart function chosen by kind, together with the stored
 * callback and flags.
 */
package org.dalvefen.presentation.screens.landing;

import P1.a_2;
import P1.p_2;

import androidx.compose.runtime.Composer;

public final class LandingCtaSectionComposable implements p_2 {
    public final a_2 callback;
    public final int flags;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public LandingCtaSectionComposable(int flags, int kind, a_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        // Kind 0 reaches restartClosingSection below; any other value restarts the plans section.
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                // Unboxing throws NullPointerException if the second argument is null.
                int changed = (Integer)changedObject;
                return LandingPlansSectionKt.restartPlansSection(this.callback, this.flags, composer, changed);
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        int changed = (Integer)changedObject;
        return LandingClosingSectionKt.restartClosingSection(this.callback, this.flags, composer, changed);
    }
}
