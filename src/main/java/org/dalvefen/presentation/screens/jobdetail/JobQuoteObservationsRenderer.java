/*
 * Captures a label and a count so a Composer and an int can later re-run one of two
 * JobQuoteObservationsSectionKt composables with those same values.
 */
package org.dalvefen.presentation.screens.jobdetail;

import androidx.compose.runtime.Composer;

public final class JobQuoteObservationsRenderer implements P1.p_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final String label;
    public final int count;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg1 is unboxed with intValue, so it must be a non-null Integer. Kind 0 calls
        // recomposeJobQuoteObservations. Any other kind calls recomposeJobQuoteObservationsAgain.
        switch (this.kind) {
            case 0:
                return JobQuoteObservationsSectionKt.recomposeJobQuoteObservations(this.label, this.count, (Composer) arg0, ((Integer) arg1).intValue());
            default:
                return JobQuoteObservationsSectionKt.recomposeJobQuoteObservationsAgain(this.label, this.count, (Composer) arg0, ((Integer) arg1).intValue());
        }
    }

    public JobQuoteObservationsRenderer(String label, int count, int kind) {
        this.kind = kind;
        this.label = label;
        this.count = count;
    }
}
