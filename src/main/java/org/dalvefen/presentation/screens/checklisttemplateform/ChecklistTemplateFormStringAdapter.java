/*
 * Passes a String argument, together with the stored handler, to a helper: kind 0 goes to the
 * name-change helper and any other kind to the navigation helper. A non-String argument throws
 * ClassCastException.
 */
package org.dalvefen.presentation.screens.checklisttemplateform;

import P1.l_2;

public final class ChecklistTemplateFormStringAdapter implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    public final l_2 $action;

    public ChecklistTemplateFormStringAdapter(l_2 eventHandler, int n) {
        this.kind = n;
        this.$action = eventHandler;
    }

    @Override
    public final Object invoke(Object object) {
        // Case 0 is empty and exits the switch, which sends kind 0 to nomeChangedHandler below.
        switch (this.kind) {
            default: {
                return ChecklistTemplateFormContentKt.navigateHandler(this.$action, (String)object);
            }
            case 0: 
        }
        return ChecklistTemplateFormContentKt$ChecklistTemplateFormContent$3.nomeChangedHandler(this.$action, (String)object);
    }
}
