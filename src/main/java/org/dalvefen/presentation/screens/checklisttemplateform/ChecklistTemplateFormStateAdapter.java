/*
 * Builds one of two callbacks, chosen by which constructor is used. The (int, String) constructor
 * sets kind 1 and makes a state reducer that replaces the item at $index with the stored text. The
 * (handler, int) constructor sets kind 0 and makes a text-change callback that forwards the index,
 * the typed string and the stored handler.
 */
package org.dalvefen.presentation.screens.checklisttemplateform;

import P1.l_2;

public final class ChecklistTemplateFormStateAdapter implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    public final int $index;
    /**
     * Holds a String for kind 1 and a handler for kind 0. Since each constructor fixes kind
     * itself, the cast in invoke always matches what was stored.
     */
    public final Object $action;

    public ChecklistTemplateFormStateAdapter(int n, String string) {
        this.kind = 1;
        this.$index = n;
        this.$action = string;
    }

    @Override
    public final Object invoke(Object object) {
        // Only 0 and 1 can occur here: 1 takes default, and 0 falls out of the empty case to the
        // code below.
        switch (this.kind) {
            default: {
                ChecklistTemplateFormUiState checklistTemplateFormUiState = (ChecklistTemplateFormUiState)object;
                return ChecklistTemplateFormViewModel.replaceItem(this.$index, (String)this.$action, checklistTemplateFormUiState);
            }
            case 0: 
        }
        String string = (String)object;
        return ChecklistTemplateFormContentKt$ChecklistTemplateFormContent$3.itemChangedHandler(this.$index, string, (l_2)this.$action);
    }

    public ChecklistTemplateFormStateAdapter(l_2 eventHandler, int n) {
        this.kind = 0;
        this.$action = eventHandler;
        this.$index = n;
    }
}
