/*
 * Captures one ChecklistRun and acts as a one-argument JobDetailUiState reducer. invoke hands the
 * run and the current state to the helper that matches the kind, and returns that helper's result
 * as the new state.
 */
package org.dalvefen.presentation.screens.jobdetail;

import org.dalvefen.domain.model.ChecklistRun;

public final class ChecklistRunUpdater implements P1.l_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final ChecklistRun run;

    public ChecklistRunUpdater(ChecklistRun run, int kind) {
        this.kind = kind;
        this.run = run;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 goes to handleCompleteChecklist's withRun, 1 to handleStartChecklist's withRun
        // and 2 to handleToggleChecklistItem's withToggleRun. Any other value, such as 3, uses
        // applyChecklistRun. Every branch casts arg0 to JobDetailUiState.
        switch (this.kind) {
            case 0:
                return JobDetailViewModel$handleCompleteChecklist$1.withRun(this.run, (JobDetailUiState) arg0);
            case 1:
                return JobDetailViewModel$handleStartChecklist$1.withRun(this.run, (JobDetailUiState) arg0);
            case 2:
                return JobDetailViewModel$handleToggleChecklistItem$1.withToggleRun(this.run, (JobDetailUiState) arg0);
            default:
                return JobDetailViewModel.applyChecklistRun(this.run, (JobDetailUiState) arg0);
        }
    }
}
