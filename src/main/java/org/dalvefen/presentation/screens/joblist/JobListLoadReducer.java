/*
 * Carries one loaded value into JobListUiState: invoke passes the stored value and the current
 * state to the handler chosen by kind and returns its result.
 */
package org.dalvefen.presentation.screens.joblist;

import P1.l_2;

import java.util.List;

import org.dalvefen.domain.model.UserSession;

public final class JobListLoadReducer implements l_2 {
    /**
     * Must be a UserSession for kind 0, a List for kind 1 and a Throwable for any other kind, to
     * match the casts in invoke.
     */
    public final Object value;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public JobListLoadReducer(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                return JobListViewModel$loadJobs$1.applyLoadError((Throwable)this.value, (JobListUiState)object);
            }
            case 1: {
                return JobListViewModel$loadJobs$1.applyJobs((List)this.value, (JobListUiState)object);
            }
            case 0: 
        }
        return JobListViewModel$loadJobs$1.applySession((UserSession)this.value, (JobListUiState)object);
    }
}
