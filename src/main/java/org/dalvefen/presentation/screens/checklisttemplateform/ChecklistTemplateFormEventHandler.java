/*
 * Holds one value of varying type and, when invoked with a ChecklistTemplateFormUiState, casts
 * that value to whatever the chosen reducer expects. Kind 0 needs a UserSession, kind 1 a
 * ChecklistTemplateDetail, and any other kind a ChecklistTemplateFormEvent. The constructor checks
 * nothing, so a kind paired with the wrong value type fails with ClassCastException only when
 * invoke runs.
 */
package org.dalvefen.presentation.screens.checklisttemplateform;

import P1.l_2;

import org.dalvefen.domain.model.ChecklistTemplateDetail;
import org.dalvefen.domain.model.UserSession;

public final class ChecklistTemplateFormEventHandler implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind. It is cast on every call, not at
     * construction.
     */
    public final Object $session;

    public ChecklistTemplateFormEventHandler(Object object, int n) {
        this.kind = n;
        this.$session = object;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 leaves the switch through its empty case and reaches applySession. Kind 1 has its
        // own branch, and 2 or any other number goes to changeNome.
        switch (this.kind) {
            default: {
                ChecklistTemplateFormUiState checklistTemplateFormUiState = (ChecklistTemplateFormUiState)object;
                return ChecklistTemplateFormViewModel.changeNome((ChecklistTemplateFormEvent)this.$session, (ChecklistTemplateFormUiState)checklistTemplateFormUiState);
            }
            case 1: {
                ChecklistTemplateFormUiState checklistTemplateFormUiState = (ChecklistTemplateFormUiState)object;
                return ChecklistTemplateFormViewModel$load$1.applyTemplateDetail((ChecklistTemplateDetail)this.$session, (ChecklistTemplateFormUiState)checklistTemplateFormUiState);
            }
            case 0: 
        }
        ChecklistTemplateFormUiState checklistTemplateFormUiState = (ChecklistTemplateFormUiState)object;
        return ChecklistTemplateFormViewModel$load$1.applySession((UserSession)this.$session, (ChecklistTemplateFormUiState)checklistTemplateFormUiState);
    }
}
