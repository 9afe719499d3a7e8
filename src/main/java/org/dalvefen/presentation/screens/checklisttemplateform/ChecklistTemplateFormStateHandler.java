/*
 * Holds no data except kind and applies one static reducer to a ChecklistTemplateFormUiState. Kind
 * 0 starts loading, 1 stops loading, 2 sets the unauthorized error, and any other number appends
 * an empty item.
 */
package org.dalvefen.presentation.screens.checklisttemplateform;

import P1.l_2;

public final class ChecklistTemplateFormStateHandler implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;

    public ChecklistTemplateFormStateHandler(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 matches an empty case and leaves the switch, so startLoading runs. Kind 3 or
        // more, or any negative number, appends an item.
        switch (this.kind) {
            default: {
                return ChecklistTemplateFormViewModel.appendEmptyItem((ChecklistTemplateFormUiState)object);
            }
            case 2: {
                return ChecklistTemplateFormViewModel.setUnauthorizedError((ChecklistTemplateFormUiState)object);
            }
            case 1: {
                return ChecklistTemplateFormViewModel$handleSubmit$2.stopLoading((ChecklistTemplateFormUiState)object);
            }
            case 0: 
        }
        return ChecklistTemplateFormViewModel$handleSubmit$2.startLoading((ChecklistTemplateFormUiState)object);
    }
}
