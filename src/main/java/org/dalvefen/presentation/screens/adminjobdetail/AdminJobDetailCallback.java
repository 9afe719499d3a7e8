/*
 * Forwards one argument, with the stored source, to one of eight handlers chosen by kind and
 * returns that handler's result. Kinds 0 to 5 go to
 * AdminJobDetailContentKt$AdminJobDetailContent$1$3, while kind 6 and the default go to
 * AdminJobDetailContentKt.
 */
package org.dalvefen.presentation.screens.adminjobdetail;

import P1.l_2;

import org.dalvefen.domain.model.ChecklistTemplate;
import org.dalvefen.domain.model.JobStatus;

public final class AdminJobDetailCallback implements l_2 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final l_2 source;

    public AdminJobDetailCallback(l_2 source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a JobStatus, kind 4 a ChecklistTemplate and every other kind a String.
        // The cast throws ClassCastException when the argument does not match.
        switch (this.kind) {
            case 0:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onStatusSelected(this.source, (JobStatus) obj);
            case 1:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onTitleChanged(this.source, (String) obj);
            case 2:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onDescriptionChanged(this.source, (String) obj);
            case 3:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onAddressChanged(this.source, (String) obj);
            case 4:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onChecklistSelected(this.source, (ChecklistTemplate) obj);
            case 5:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onNotesChanged(this.source, (String) obj);
            case 6:
                return AdminJobDetailContentKt.onCommentChanged(this.source, (String) obj);
            // Any kind other than 0 to 6, including 7, lands here and calls onAssigneeChanged.
            default:
                return AdminJobDetailContentKt.onAssigneeChanged(this.source, (String) obj);
        }
    }
}
