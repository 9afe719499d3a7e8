/*
 * Captures a value and combines it with a given AdminJobsUiState through withSession for kind 0 or
 * withJobs for any other kind.
 */
package org.dalvefen.presentation.screens.adminjobs;

import P1.l_2;

import java.util.List;

import org.dalvefen.domain.model.UserSession;

public final class AdminJobsStateUpdater implements l_2 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * Must be a UserSession when kind is 0 and a List otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object value;

    public AdminJobsStateUpdater(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AdminJobsViewModel$loadJobs$1.withSession((UserSession) this.value, (AdminJobsUiState) obj);
            default:
                return AdminJobsViewModel$loadJobs$1.withJobs((List) this.value, (AdminJobsUiState) obj);
        }
    }
}
