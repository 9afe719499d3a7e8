/*
 * Captures an AdminUsersEvent and, given the current AdminUsersUiState, returns the view model's
 * result for a search-query, invite-email or invite-role change, as the selector picks.
 */
package org.dalvefen.presentation.screens.adminusers;

import P1.l_2;

public final class AdminUsersEventHandler implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final AdminUsersEvent event;

    public AdminUsersEventHandler(AdminUsersEvent adminUsersEvent, int i) {
        this.kind = i;
        this.event = adminUsersEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AdminUsersViewModel.withSearchQueryChanged(this.event, (AdminUsersUiState) obj);
            case 1:
                return AdminUsersViewModel.withInviteEmailChanged(this.event, (AdminUsersUiState) obj);
            // Every selector other than 0 and 1 maps to the invite-role change.
            default:
                return AdminUsersViewModel.withInviteRoleChanged(this.event, (AdminUsersUiState) obj);
        }
    }
}
