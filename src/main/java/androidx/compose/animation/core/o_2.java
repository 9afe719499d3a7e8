/*
 * Wraps one of three composable calls that take five stored objects as a two-argument
 * ComposableContent. On invoke, the kind picks the call, which receives the five objects, the
 * flags int, and invoke's own Composer and Integer. Each target reads the object fields in its own
 * order.
 */
package androidx.compose.animation.core;

import functions.ComposableContent;
import functions.EventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlinx.datetime.LocalDate;

import org.dalvefen.domain.model.Receivable;
import org.dalvefen.presentation.screens.adminreceivables.ReceivableRowKt;

public final class o_2 implements ComposableContent {
    public final int e;
    public final Object i;
    public final Object f;
    public final Object g;
    public final Object j;
    public final Object k;
    public final int h;

    /**
     * The second parameter goes to j, not f, because the kind 0 and default targets read the
     * objects in the order i, j, f, g, k.
     */
    public o_2(Object arg0, Object arg3, Object arg1, Object arg2, Object arg4, int flags, int kind) {
        this.e = kind;
        this.i = arg0;
        this.j = arg3;
        this.f = arg1;
        this.g = arg2;
        this.k = arg4;
        this.h = flags;
    }

    /**
     * Fixes kind 1 and stores its arguments in the order ComposableLambdaImpl.n reads them: i, f,
     * g, j, k.
     */
    public o_2(ComposableLambdaImpl arg0, Object arg1, Object arg2, Object arg3, Object arg4, int flags) {
        this.e = 1;
        this.i = arg0;
        this.f = arg1;
        this.g = arg2;
        this.j = arg3;
        this.k = arg4;
        this.h = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.e) {
            case 0:
                return TransitionKt.i((Transition) this.i, (Transition.TransitionAnimationState) this.j, this.f, this.g, (FiniteAnimationSpec) this.k, this.h, (Composer) p1, (Integer) p2);
            case 1:
                return ComposableLambdaImpl.n((ComposableLambdaImpl) this.i, this.f, this.g, this.j, this.k, this.h, (Composer) p1, (Integer) p2);
            default:
                return ReceivableRowKt.invokeReceivableRow((Receivable) this.i, (LocalDate) this.j, (String) this.f, (EventHandler) this.g, (EventHandler) this.k, this.h, (Composer) p1, (Integer) p2);
        }
    }
}
