/*
 * NodeFactory bound to one AnimationState: invoke passes it to SuspendAnimationKt.d when kind is 0
 * and to SuspendAnimationKt.i for any other kind.
 */
package androidx.compose.animation.core;

import functions.NodeFactory;

public final class h_2 implements NodeFactory {
    public final int e;
    public final AnimationState f;

    public h_2(int kind, AnimationState animationState) {
        this.e = kind;
        this.f = animationState;
    }

    @Override
    public final Object invoke() {
        switch (this.e) {
            case 0:
                return SuspendAnimationKt.d(this.f);
            default:
                return SuspendAnimationKt.i(this.f);
        }
    }
}
