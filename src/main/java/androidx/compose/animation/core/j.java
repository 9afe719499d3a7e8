/*
 * EventHandler holding one lambda. Kind 0 casts it to ComposableContent and passes it with the
 * argument, as an AnimationScope, to SuspendAnimationKt.j. Other kinds cast it to EventHandler and
 * pass the argument as a Long to SuspendAnimationKt.g.
 */
package androidx.compose.animation.core;

import functions.ComposableContent;
import functions.EventHandler;
import lambdas.LambdaBase;

public final class j implements EventHandler {
    public final int e;
    public final LambdaBase f;

    public j(LambdaBase source, int kind) {
        this.e = kind;
        this.f = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.e) {
            case 0:
                return SuspendAnimationKt.j((ComposableContent) this.f, (AnimationScope) obj);
            default:
                return SuspendAnimationKt.g((EventHandler) this.f, (Long) obj);
        }
    }
}
