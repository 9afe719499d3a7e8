/*
 * Maps one AdminChecklistsUiState to the value returned by one of five static state functions
 * chosen by kind. Nothing else is captured, so instances differ only in kind.
 */
package org.dalvefen.presentation.screens.adminchecklists;

import P1.l_2;

public final class AdminChecklistsStateReducer implements l_2 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public AdminChecklistsStateReducer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so a wrong argument type throws ClassCastException
        // whatever the kind.
        AdminChecklistsUiState adminChecklistsUiState = (AdminChecklistsUiState) obj;
        switch (i) {
            case 0:
                return AdminChecklistsViewModel$handleConfirmDelete$1.markDeleting(adminChecklistsUiState);
            case 1:
                return AdminChecklistsViewModel$handleConfirmDelete$1.clearDeleting(adminChecklistsUiState);
            case 2:
                return AdminChecklistsViewModel$loadTemplates$1.markLoading(adminChecklistsUiState);
            case 3:
                return AdminChecklistsViewModel$loadTemplates$1.clearLoading(adminChecklistsUiState);
            // Kind 4 and every other unlisted value go to clearError.
            default:
                return AdminChecklistsViewModel.clearError(adminChecklistsUiState);
        }
    }
}
