/*
 * Captures one List and acts as a one-argument JobDetailUiState reducer that puts the list into
 * the state.
 */
package org.dalvefen.presentation.screens.jobdetail;

import java.util.List;

public final class JobDetailListReducer implements P1.l_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final List list;

    public JobDetailListReducer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 treats the list as checklist templates. Any other value treats it as technicians.
        switch (this.kind) {
            case 0:
                return JobDetailViewModel.applyChecklistTemplates(this.list, (JobDetailUiState) arg0);
            default:
                return JobDetailViewModel.applyTechnicians(this.list, (JobDetailUiState) arg0);
        }
    }
}
