/*
 * Captures a JobDetail and acts as a one-argument JobDetailUiState reducer that merges that detail
 * into the current state.
 */
package org.dalvefen.presentation.screens.jobdetail;

import org.dalvefen.domain.model.JobDetail;

public final class JobDetailUpdater implements P1.l_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final JobDetail detail;

    public JobDetailUpdater(JobDetail detail, int kind) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 goes through loadDetail's withJobDetail. Any other value calls applyJobDetail
        // directly.
        switch (this.kind) {
            case 0:
                return JobDetailViewModel$loadDetail$1.withJobDetail(this.detail, (JobDetailUiState) arg0);
            default:
                return JobDetailViewModel.applyJobDetail(this.detail, (JobDetailUiState) arg0);
        }
    }
}
