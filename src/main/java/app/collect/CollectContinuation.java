/*
 * Saved state for the suspend function JobClickAction.collect. Its fields hold the scope, flows,
 * collector, iterator and two flags between suspension points, and each resume re-enters collect
 * with this object.
 */
package app.collect;

import collecting.ValueCollector;
import continuation.Continuation;
import flow.FlowScope;
import flow.SharedStream;
import state.StateStream;
import suspending.BaseContinuation;

import java.util.Iterator;

public final class CollectContinuation extends BaseContinuation {
    /**
     * Value delivered on the most recent resume.
     */
    public Object result;
    /**
     * Current step of collect; invokeSuspend sets the sign bit on every resume.
     */
    public int label;
    public FlowScope scope;
    public SharedStream sharedFlow;
    public StateStream stateFlow;
    public ValueCollector collector;
    public Iterator iterator;
    public boolean hasStarted;
    public boolean isDone;

    public CollectContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as resumed so the suspend function continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return JobClickAction.collect(null, null, null, null, false, false, this);
    }
}
