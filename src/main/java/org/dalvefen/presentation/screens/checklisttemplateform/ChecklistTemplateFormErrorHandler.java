/*
 * Pairs a Throwable with a kind number and, when invoked with a ChecklistTemplateFormUiState,
 * passes both to one of two static reducers and returns its result. Kind 0 uses the submit-error
 * reducer, and every other kind uses the load-error reducer.
 */
package org.dalvefen.presentation.screens.checklisttemplateform;

import P1.l_2;

public final class ChecklistTemplateFormErrorHandler implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    public final Throwable $error;

    public ChecklistTemplateFormErrorHandler(Throwable throwable, int n) {
        this.kind = n;
        this.$error = throwable;
    }

    @Override
    public final Object invoke(Object object) {
        // Case 0 has no body, so it breaks out of the switch and kind 0 reaches setDomainError
        // below. Any other value, such as 1, takes the default branch.
        switch (this.kind) {
            default: {
                ChecklistTemplateFormUiState checklistTemplateFormUiState = (ChecklistTemplateFormUiState)object;
                return ChecklistTemplateFormViewModel$load$1.setLoadError((Throwable)this.$error, (ChecklistTemplateFormUiState)checklistTemplateFormUiState);
            }
            case 0: 
        }
        ChecklistTemplateFormUiState checklistTemplateFormUiState = (ChecklistTemplateFormUiState)object;
        return ChecklistTemplateFormViewModel$handleSubmit$2.setDomainError((Throwable)this.$error, (ChecklistTemplateFormUiState)checklistTemplateFormUiState);
    }
}
