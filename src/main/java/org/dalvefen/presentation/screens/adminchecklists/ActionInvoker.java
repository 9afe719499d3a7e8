/*
 * Holds a source object and a kind number, and a no-argument call forwards the source to one of
 * six static handlers chosen by kind. The handler's return value is passed back unchanged.
 */
package org.dalvefen.presentation.screens.adminchecklists;

import P1.l_2;

public final class ActionInvoker implements P1.a_2 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * Passed as-is to whichever handler kind selects; it is set once in the constructor.
     */
    public final l_2 source;

    public ActionInvoker(l_2 source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdminChecklistsContentKt$AdminChecklistsContent$3.onAddClick(this.source);
            case 1:
                return AdminChecklistsContentKt$AdminChecklistsContent$3.onRefreshClick(this.source);
            case 2:
                return AdminChecklistsContentKt$AdminChecklistsContent$3$2.onRetryClick(this.source);
            case 3:
                return AdminChecklistsContentKt$AdminChecklistsContent$3$5.onConfirmDelete(this.source);
            case 4:
                return AdminChecklistsContentKt$AdminChecklistsContent$3$5.onDismissDelete(this.source);
            // Any kind outside 0 to 4, negatives included, falls through to onBackClick, so an
            // unexpected number still runs a handler rather than failing.
            default:
                return AdminChecklistsContentKt.onBackClick(this.source);
        }
    }
}
