/*
 * Restarts one of four landing composables by kind: the header, either of two hero parts, or the
 * whole landing screen. Invoke unpacks the Composer and the Integer change value and forwards them
 * with the two stored callbacks and flags.
 */
package org.dalvefen.presentation.screens.landing;

import P1.a_2;
import P1.p_2;

import androidx.compose.runtime.Composer;

public final class LandingHeroComposable implements p_2 {
    public final a_2 first;
    public final int flags;
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final a_2 second;

    /**
     * first and second are forwarded in this order to every restart function, so swapping them
     * here swaps them for all kinds.
     */
    public LandingHeroComposable(a_2 first, a_2 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        // Kind 0 drops out of the switch to restartHeader, and 1 and 2 pick the hero parts. Every
        // other value restarts the full landing screen.
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                int changed = (Integer)changedObject;
                return LandingScreenKt.restartLandingScreen(this.first, this.second, this.flags, composer, changed);
            }
            case 2: {
                Composer composer = (Composer)object;
                int changed = (Integer)changedObject;
                return LandingHeroKt.restartSecondHeroPart(this.first, this.second, this.flags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer)object;
                int changed = (Integer)changedObject;
                return LandingHeroKt.restartFirstHeroPart(this.first, this.second, this.flags, composer, changed);
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        int changed = (Integer)changedObject;
        return LandingHeaderKt.restartHeader(this.first, this.second, this.flags, composer, changed);
    }
}
