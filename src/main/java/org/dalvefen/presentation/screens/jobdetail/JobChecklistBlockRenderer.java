/*
 * Captures every argument of a checklist-picker composable call. Given a Composer and an int,
 * invoke can then call one of two JobChecklistSectionKt functions with the same items, template,
 * enabled flag, callbacks and index.
 */
package org.dalvefen.presentation.screens.jobdetail;

import androidx.compose.runtime.Composer;

import java.util.List;

import org.dalvefen.domain.model.ChecklistTemplate;

public final class JobChecklistBlockRenderer implements P1.p_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final List items;
    public final ChecklistTemplate template;
    public final boolean enabled;
    public final int index;
    public final P1.l_2 onStart;
    public final P1.a_2 onToggle;

    /**
     * The parameter order differs from the forwarding order: index comes after the two callbacks
     * and kind comes last.
     */
    public JobChecklistBlockRenderer(List items, ChecklistTemplate template, boolean enabled, P1.l_2 onStart, P1.a_2 onToggle, int index, int kind) {
        this.kind = kind;
        this.items = items;
        this.template = template;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onToggle = onToggle;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg0 must be a Composer and arg1 a non-null Integer, since intValue unboxes it. Kind 0
        // calls rerunStartChecklistPicker. Any other kind calls
        // rerunStartChecklistPickerAfterEmpty.
        switch (this.kind) {
            case 0:
                return JobChecklistSectionKt.rerunStartChecklistPicker(this.items, this.template, this.enabled, this.onStart, this.onToggle, this.index, (Composer) arg0, ((Integer) arg1).intValue());
            default:
                return JobChecklistSectionKt.rerunStartChecklistPickerAfterEmpty(this.items, this.template, this.enabled, this.onStart, this.onToggle, this.index, (Composer) arg0, ((Integer) arg1).intValue());
        }
    }
}
