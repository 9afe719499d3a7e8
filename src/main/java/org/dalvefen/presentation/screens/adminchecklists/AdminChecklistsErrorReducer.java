/*
 * Pairs a captured Throwable with a kind. Given an AdminChecklistsUiState, it returns the result
 * of withDeleteError for kind 0 or withLoadError for any other kind.
 */
package org.dalvefen.presentation.screens.adminchecklists;

import P1.l_2;

public final class AdminChecklistsErrorReducer implements l_2 {
    public final Throwable error;
    // Selects which lambda body this instance runs.
    public final int kind;

    public AdminChecklistsErrorReducer(Throwable error, int i) {
        this.kind = i;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Both branches cast the argument, so anything other than an
                // AdminChecklistsUiState fails with ClassCastException.
                return AdminChecklistsViewModel$handleConfirmDelete$1.withDeleteError(this.error, (AdminChecklistsUiState) obj);
            default:
                return AdminChecklistsViewModel$loadTemplates$1.withLoadError(this.error, (AdminChecklistsUiState) obj);
        }
    }
}
