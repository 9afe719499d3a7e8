/*
 * Takes one argument and passes it, with the stored source, to one of three handlers picked by
 * kind, returning whatever that handler returns.
 */
package org.dalvefen.presentation.screens.adminchecklists;

import P1.l_2;

import org.dalvefen.domain.model.ChecklistTemplate;

public final class AdminChecklistsMapper implements l_2 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final l_2 source;

    public AdminChecklistsMapper(l_2 source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 2 expect a String and kind 1 a ChecklistTemplate; a mismatched argument
        // fails at the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                return AdminChecklistsContentKt$AdminChecklistsContent$3.onTemplateClick(this.source, (String) obj);
            case 1:
                return AdminChecklistsContentKt$AdminChecklistsContent$3.onTemplateSelected(this.source, (ChecklistTemplate) obj);
            default:
                return AdminChecklistsContentKt.onSearchChanged(this.source, (String) obj);
        }
    }
}
