/*
 * Binds a source and one ChecklistTemplate so that a no-argument call forwards both to
 * onDeleteClick for kind 0 or onRowClick for any other kind.
 */
package org.dalvefen.presentation.screens.adminchecklists;

import P1.l_2;

import org.dalvefen.domain.model.ChecklistTemplate;

public final class ChecklistTemplateRowAction implements P1.a_2 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final l_2 source;
    /**
     * The same template is passed on every call because it is fixed at construction.
     */
    public final ChecklistTemplate template;

    public ChecklistTemplateRowAction(l_2 source, ChecklistTemplate checklistTemplate, int i) {
        this.kind = i;
        this.source = source;
        this.template = checklistTemplate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChecklistTemplateRowKt$ChecklistTemplateRow$2.onDeleteClick(this.source, this.template);
            default:
                return ChecklistTemplateRowKt.onRowClick(this.source, this.template);
        }
    }
}
