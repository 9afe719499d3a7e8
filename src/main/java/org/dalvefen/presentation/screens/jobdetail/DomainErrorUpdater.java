/*
 * Captures a DomainError and applies it to a JobDetailUiState through one of six
 * JobDetailViewModel helpers. The same instance type therefore serves the error path of several
 * job-detail operations, and kind decides which one.
 */
package org.dalvefen.presentation.screens.jobdetail;

import org.dalvefen.domain.model.DomainError;

public final class DomainErrorUpdater implements P1.l_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final DomainError error;

    public DomainErrorUpdater(DomainError error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object arg0) {
        // 0 goes to handleCompleteChecklist, 1 to handleConfirmComplete, 2 to handleSave, 3 to
        // handleStartChecklist and 4 to handleToggleChecklistItem's withToggleError. Any other
        // value, such as 5, goes to submit's withSubmitError. The argument must be a
        // JobDetailUiState in every branch.
        switch (this.kind) {
            case 0:
                return JobDetailViewModel$handleCompleteChecklist$1.withError(this.error, (JobDetailUiState) arg0);
            case 1:
                return JobDetailViewModel$handleConfirmComplete$2.withError(this.error, (JobDetailUiState) arg0);
            case 2:
                return JobDetailViewModel$handleSave$1.withError(this.error, (JobDetailUiState) arg0);
            case 3:
                return JobDetailViewModel$handleStartChecklist$1.withError(this.error, (JobDetailUiState) arg0);
            case 4:
                return JobDetailViewModel$handleToggleChecklistItem$1.withToggleError(this.error, (JobDetailUiState) arg0);
            default:
                return JobDetailViewModel$submit$2.withSubmitError(this.error, (JobDetailUiState) arg0);
        }
    }
}
