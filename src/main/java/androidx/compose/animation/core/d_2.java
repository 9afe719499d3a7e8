/*
 * NodeFactory with a kind switch. Kind 0 casts the stored object to CoroutineScope for
 * InfiniteTransition$run$1$1.f; any other kind casts it to SeekableTransitionState for
 * SeekableTransitionState.b.
 */
package androidx.compose.animation.core;

import functions.NodeFactory;

import scopes.CoroutineScope;

public final class d_2 implements NodeFactory {
    public final int e;
    public final Object f;

    public d_2(Object target, int kind) {
        this.e = kind;
        this.f = target;
    }

    @Override
    public final Object invoke() {
        switch (this.e) {
            case 0:
                return InfiniteTransition$run$1$1.f((CoroutineScope) this.f);
            default:
                return SeekableTransitionState.b((SeekableTransitionState) this.f);
        }
    }
}
