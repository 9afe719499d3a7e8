/*
 * EventHandler run with a DisposableEffectScope. It casts the argument once, then hands the stored
 * Transition and that scope to TransitionKt.h for kind 0, or to TransitionKt.c for any other kind.
 * An argument that is not a scope throws ClassCastException before the switch.
 */
package androidx.compose.animation.core;

import functions.EventHandler;

import androidx.compose.runtime.DisposableEffectScope;

public final class n_2 implements EventHandler {
    public final int e;
    public final Transition f;

    public n_2(Transition transition, int kind) {
        this.e = kind;
        this.f = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        switch (this.e) {
            case 0:
                return TransitionKt.h(this.f, disposableEffectScope);
            default:
                return TransitionKt.c(this.f, disposableEffectScope);
        }
    }
}
