/*
 * Serves two unrelated one-argument tasks picked by kind: kind 0 maps a Job, and any other kind
 * updates JobListUiState.
 */
package org.dalvefen.presentation.screens.joblist;

import P1.l_2;

import org.dalvefen.domain.model.Job;

public final class JobListItemHandler implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public JobListItemHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument type depends on kind, so a Job passed to a kind 1 instance fails the cast.
        switch (this.kind) {
            default: {
                return JobListViewModel$loadJobs$1.applyStateUpdate((JobListUiState)object);
            }
            case 0: 
        }
        return JobListContentKt$JobListContent$2.mapJob((Job)object);
    }
}
