/*
 * A JobDetailUiState transform that captures nothing, only a kind code. It covers the busy, done,
 * form-cleared, loading and reset steps that JobDetailViewModel's operations apply before and
 * after their work. The result depends only on kind and the incoming state.
 */
package org.dalvefen.presentation.screens.jobdetail;

public final class JobDetailStateUpdater implements P1.l_2 {
    // selects which lambda body invoke() runs
    public final int kind;

    public JobDetailStateUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The argument is cast to JobDetailUiState before the switch, so a wrong type fails
        // whatever the kind.
        int i = this.kind;
        JobDetailUiState it = (JobDetailUiState) arg0;
        // 0 and 5 mark busy for handleCompleteChecklist and handleStartChecklist. 1 and 3 mark
        // done, and 2 and 4 clear the form, for handleConfirmComplete and handleSave. 6 marks a
        // toggle as saving, 7 starts loading, and 8 and 9 set and clear submitting. 10 to 13 are
        // direct JobDetailViewModel updates. Any other value, such as 14, runs
        // resetMaterialFields.
        switch (i) {
            case 0:
                return JobDetailViewModel$handleCompleteChecklist$1.withBusy(it);
            case 1:
                return JobDetailViewModel$handleConfirmComplete$2.withDone(it);
            case 2:
                return JobDetailViewModel$handleConfirmComplete$2.withFormCleared(it);
            case 3:
                return JobDetailViewModel$handleSave$1.withDone(it);
            case 4:
                return JobDetailViewModel$handleSave$1.withFormCleared(it);
            case 5:
                return JobDetailViewModel$handleStartChecklist$1.withBusy(it);
            case 6:
                return JobDetailViewModel$handleToggleChecklistItem$1.withToggleSaving(it);
            case 7:
                return JobDetailViewModel$loadDetail$1.withLoadingStarted(it);
            case 8:
                return JobDetailViewModel$submit$2.withSubmitting(it);
            case 9:
                return JobDetailViewModel$submit$2.withSubmitCleared(it);
            case 10:
                return JobDetailViewModel.applyConfirmCompleteFlag(it);
            case 11:
                return JobDetailViewModel.resetMaterialForm(it);
            case 12:
                return JobDetailViewModel.clearNoteDraft(it);
            case 13:
                return JobDetailViewModel.clearTransientFlags(it);
            default:
                return JobDetailViewModel.resetMaterialFields(it);
        }
    }
}
