/*
 * A one-argument callback that wraps an onChange l_2 for the JobDetailContent form. invoke casts
 * the incoming value to the type the chosen field expects and passes it with onChange to the
 * matching JobDetailContent handler.
 */
package org.dalvefen.presentation.screens.jobdetail;

import org.dalvefen.domain.model.ChecklistTemplate;
import org.dalvefen.domain.model.JobStatus;
import org.dalvefen.domain.model.OrgMemberDetail;

public final class JobDetailFieldHandler implements P1.l_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final P1.l_2 onChange;

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 expects a JobStatus, 1 an OrgMemberDetail and 6 a ChecklistTemplate. Kinds 2 to 5
        // expect a String, and so does any other value, such as 7, which goes to
        // billingAmountChanged. Passing a different type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return JobDetailContentKt$JobDetailContent$3.statusChange(this.onChange, (JobStatus) arg0);
            case 1:
                return JobDetailContentKt$JobDetailContent$3.technicianSelected(this.onChange, (OrgMemberDetail) arg0);
            case 2:
                return JobDetailContentKt$JobDetailContent$3.materialDescricaoChanged(this.onChange, (String) arg0);
            case 3:
                return JobDetailContentKt$JobDetailContent$3.materialQuantidadeChanged(this.onChange, (String) arg0);
            case 4:
                return JobDetailContentKt$JobDetailContent$3.materialCustoChanged(this.onChange, (String) arg0);
            case 5:
                return JobDetailContentKt$JobDetailContent$3.noteDraftChanged(this.onChange, (String) arg0);
            case 6:
                return JobDetailContentKt$JobDetailContent$3.checklistTemplateSelected(this.onChange, (ChecklistTemplate) arg0);
            default:
                return JobDetailContentKt$JobDetailContent$3.billingAmountChanged(this.onChange, (String) arg0);
        }
    }

    /**
     * The same onChange is shared by every kind. Only kind decides which form field the value
     * reaches.
     */
    public JobDetailFieldHandler(P1.l_2 onChange, int kind) {
        this.kind = kind;
        this.onChange = onChange;
    }
}
