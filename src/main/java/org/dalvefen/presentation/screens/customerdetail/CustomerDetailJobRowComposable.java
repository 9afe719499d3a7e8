/*
 * Captures a Job, a click handler and a count so that a row can be recomposed later. Invoke
 * receives a Composer and an Integer and passes all five values to one of two recompose functions.
 * Kind 0 redraws the customer job row, and any other kind redraws the job list card.
 */
package org.dalvefen.presentation.screens.customerdetail;

import P1.l_2;
import P1.p_2;

import androidx.compose.runtime.Composer;

import org.dalvefen.domain.model.Job;
import org.dalvefen.presentation.screens.joblist.JobListItemCardKt;

public final class CustomerDetailJobRowComposable implements p_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    public final Job $stableJob;
    public final l_2 $onJobClicked;
    public final int $stableRelevantCount;

    public CustomerDetailJobRowComposable(Job job, l_2 eventHandler, int n, int n2) {
        this.kind = n2;
        this.$stableJob = job;
        this.$onJobClicked = eventHandler;
        this.$stableRelevantCount = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The second argument is unboxed here, so a null throws NullPointerException before any
        // branch runs.
        int n2 = (Integer)object2;
        // Kind 0 falls out of its empty case to recomposeCustomerJobRow, and 1 goes to the list
        // card.
        switch (this.kind) {
            default: {
                return JobListItemCardKt.recomposeJobListItemCard(this.$stableJob, this.$onJobClicked, this.$stableRelevantCount, composer, n2);
            }
            case 0: 
        }
        return CustomerJobRowKt.recomposeCustomerJobRow(this.$stableJob, this.$onJobClicked, this.$stableRelevantCount, composer, n2);
    }
}
