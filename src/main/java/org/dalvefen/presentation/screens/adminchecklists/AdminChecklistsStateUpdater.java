/*
 * Captures one value and, when given an AdminChecklistsUiState, hands both to withSession,
 * withTemplates or applyEvent depending on kind.
 */
package org.dalvefen.presentation.screens.adminchecklists;

import P1.l_2;

import java.util.List;

import org.dalvefen.domain.model.UserSession;

public final class AdminChecklistsStateUpdater implements l_2 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * Its expected type depends on kind: UserSession for 0, List for 1 and AdminChecklistsEvent
     * otherwise. The cast in invoke throws ClassCastException on a mismatch.
     */
    public final Object value;

    public AdminChecklistsStateUpdater(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AdminChecklistsViewModel$loadTemplates$1.withSession((UserSession) this.value, (AdminChecklistsUiState) obj);
            case 1:
                return AdminChecklistsViewModel$loadTemplates$1.withTemplates((List) this.value, (AdminChecklistsUiState) obj);
            default:
                return AdminChecklistsViewModel.applyEvent((AdminChecklistsEvent) this.value, (AdminChecklistsUiState) obj);
        }
    }
}
