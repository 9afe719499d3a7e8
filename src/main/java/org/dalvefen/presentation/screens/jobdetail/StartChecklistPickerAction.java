/*
 * A zero-argument click action that captures the onPick l_2 and a ChecklistTemplate. It hands both
 * to a StartChecklistPicker handler, so each template option gets its own action.
 */
package org.dalvefen.presentation.screens.jobdetail;

import org.dalvefen.domain.model.ChecklistTemplate;

public final class StartChecklistPickerAction implements P1.a_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final P1.l_2 onPick;
    public final ChecklistTemplate template;

    public StartChecklistPickerAction(P1.l_2 onPick, ChecklistTemplate template, int i) {
        this.kind = i;
        this.onPick = onPick;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls selectTemplateOnClick. Any other value calls selectTemplate. The template
        // passed is the one fixed when the action was built.
        switch (this.kind) {
            case 0:
                return JobChecklistSectionKt$StartChecklistPicker$2.selectTemplateOnClick(this.onPick, this.template);
            default:
                return JobChecklistSectionKt$StartChecklistPicker$2.selectTemplate(this.onPick, this.template);
        }
    }
}
