/*
 * EventHandler bound to one SeekableTransitionState. Invoke unboxes its argument as a Long play
 * time and forwards the state and that time to SeekableTransitionState.c for kind 0, or to
 * SeekableTransitionState.a otherwise.
 */
package androidx.compose.animation.core;

import functions.EventHandler;

public final class f_2 implements EventHandler {
    public final int e;
    public final SeekableTransitionState f;

    public f_2(SeekableTransitionState seekableTransitionState, int kind) {
        this.e = kind;
        this.f = seekableTransitionState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException here during unboxing, before either target
        // runs.
        long playTimeNanos = (Long) obj;
        switch (this.e) {
            case 0:
                return SeekableTransitionState.c(this.f, playTimeNanos);
            default:
                return SeekableTransitionState.a(this.f, playTimeNanos);
        }
    }
}
