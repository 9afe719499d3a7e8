/*
 * Captures the state of a job timer section: entry, elapsed value, running flag, start and stop
 * actions, and an index. When given a Composer and an int, invoke forwards these to one of two
 * JobTimerSectionKt functions.
 */
package org.dalvefen.presentation.screens.jobdetail;

import androidx.compose.runtime.Composer;

import org.dalvefen.domain.model.TimeEntry;

public final class JobTimerRenderer implements P1.p_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final boolean running;
    public final TimeEntry entry;
    public final long elapsed;
    public final int index;
    public final P1.a_2 onStart;
    public final P1.a_2 onStop;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both branches pass entry, elapsed and running in that order, even though the fields are
        // declared running first. Kind 0 calls recomposeJobTimerSection. Any other value calls
        // composeJobTimerSection. arg1 must be a non-null Integer.
        switch (this.kind) {
            case 0:
                return JobTimerSectionKt.recomposeJobTimerSection(this.entry, this.elapsed, this.running, this.onStart, this.onStop, this.index, (Composer) arg0, ((Integer) arg1).intValue());
            default:
                return JobTimerSectionKt.composeJobTimerSection(this.entry, this.elapsed, this.running, this.onStart, this.onStop, this.index, (Composer) arg0, ((Integer) arg1).intValue());
        }
    }

    /**
     * elapsed is a long, so no narrowing happens when it is forwarded.
     */
    public JobTimerRenderer(TimeEntry entry, long elapsed, boolean running, P1.a_2 onStart, P1.a_2 onStop, int index, int kind) {
        this.kind = kind;
        this.entry = entry;
        this.elapsed = elapsed;
        this.running = running;
        this.onStart = onStart;
        this.onStop = onStop;
        this.index = index;
    }
}
