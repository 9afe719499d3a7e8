/*
 * Captures a DomainError and applies it to the AdminUsersUiState passed to invoke(). The result
 * comes from the activation-toggle, role-change or invite-submission error function that the
 * selector picks.
 */
package org.dalvefen.presentation.screens.adminusers;

import P1.l_2;

import org.dalvefen.domain.model.DomainError;

public final class AdminUsersErrorHandler implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final DomainError error;

    public AdminUsersErrorHandler(DomainError domainError, int i) {
        this.kind = i;
        this.error = domainError;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AdminUsersViewModel$handleActivationToggle$1.withError(this.error, (AdminUsersUiState) obj);
            case 1:
                return AdminUsersViewModel$handleRoleChange$1.withError(this.error, (AdminUsersUiState) obj);
            // Every selector other than 0 or 1 uses the invite-submission variant, which records
            // the error as a submit error.
            default:
                return AdminUsersViewModel$handleSubmitInvite$1.withSubmitError(this.error, (AdminUsersUiState) obj);
        }
    }
}
