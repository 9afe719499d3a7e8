/*
 * NodeFactory bound to one Transition; invoke returns Transition.a for kind 0 and Transition.c for
 * any other kind, each applied to that transition.
 */
package androidx.compose.animation.core;

import functions.NodeFactory;

public final class k_2 implements NodeFactory {
    public final int e;
    public final Transition f;

    public k_2(Transition transition, int kind) {
        this.e = kind;
        this.f = transition;
    }

    @Override
    public final Object invoke() {
        switch (this.e) {
            case 0:
                return Transition.a(this.f);
            default:
                return Transition.c(this.f);
        }
    }
}
