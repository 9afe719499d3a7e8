/*
 * Binds a JobDetailEvent to a one-argument JobDetailUiState reducer. invoke applies the event to
 * the current state through the JobDetailViewModel apply function chosen by kind.
 */
package org.dalvefen.presentation.screens.jobdetail;

public final class JobDetailEventReducer implements P1.l_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final JobDetailEvent event;

    public JobDetailEventReducer(JobDetailEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object arg0) {
        // 0 is the note draft, 1 applyMaterialDescricaoChange, 2 applyMaterialQuantidadeChange, 3
        // applyMaterialCustoChange and 4 the billing amount. Any other value, such as 5, is
        // applyChecklistTemplateSelected. The event's actual type must suit the function it
        // reaches, which the shown code does not check.
        switch (this.kind) {
            case 0:
                return JobDetailViewModel.applyNoteDraftChange(this.event, (JobDetailUiState) arg0);
            case 1:
                return JobDetailViewModel.applyMaterialDescricaoChange(this.event, (JobDetailUiState) arg0);
            case 2:
                return JobDetailViewModel.applyMaterialQuantidadeChange(this.event, (JobDetailUiState) arg0);
            case 3:
                return JobDetailViewModel.applyMaterialCustoChange(this.event, (JobDetailUiState) arg0);
            case 4:
                return JobDetailViewModel.applyBillingAmountChange(this.event, (JobDetailUiState) arg0);
            default:
                return JobDetailViewModel.applyChecklistTemplateSelected(this.event, (JobDetailUiState) arg0);
        }
    }
}
