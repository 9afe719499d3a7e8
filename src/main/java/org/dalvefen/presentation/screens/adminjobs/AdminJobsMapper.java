/*
 * Applies one of four unrelated single-argument functions chosen by kind: jobKey from two
 * different classes, markLoading, or clearError.
 */
package org.dalvefen.presentation.screens.adminjobs;

import P1.l_2;

import org.dalvefen.domain.model.Job;

public final class AdminJobsMapper implements l_2 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public AdminJobsMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts inside its own branch, so kind 0 and the default need a Job, while kinds
        // 1 and 2 need an AdminJobsUiState.
        switch (this.kind) {
            case 0:
                return AdminJobsContentKt$AdminJobsContent$3.jobKey((Job) obj);
            case 1:
                return AdminJobsViewModel$loadJobs$1.markLoading((AdminJobsUiState) obj);
            case 2:
                return AdminJobsViewModel.clearError((AdminJobsUiState) obj);
            default:
                return JobKanbanColumnKt.jobKey((Job) obj);
        }
    }
}
