/*
 * Holds no captured data, only a selector, so invoke() maps its single argument through one of
 * seven functions. One builds a key for a member row, and the others update state for invite
 * submission start and finish, loading start and clear, closing the invite dialog, or an
 * unauthorized error.
 */
package org.dalvefen.presentation.screens.adminusers;

import P1.l_2;

import org.dalvefen.domain.model.OrgMemberDetail;

public final class AdminUsersStateHandler implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public AdminUsersStateHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Unlike every other branch, this one expects an OrgMemberDetail rather than an
            // AdminUsersUiState.
            case 0:
                return AdminUsersContentKt$AdminUsersContent$3.memberKey((OrgMemberDetail) obj);
            case 1:
                return AdminUsersViewModel$handleSubmitInvite$1.withSubmitStarted((AdminUsersUiState) obj);
            case 2:
                return AdminUsersViewModel$handleSubmitInvite$1.withSubmitFinished((AdminUsersUiState) obj);
            case 3:
                return AdminUsersViewModel$load$1.withLoading((AdminUsersUiState) obj);
            case 4:
                return AdminUsersViewModel$load$1.withLoadingCleared((AdminUsersUiState) obj);
            case 5:
                return AdminUsersViewModel.withInviteDialogClosed((AdminUsersUiState) obj);
            default:
                return AdminUsersViewModel.withUnauthorizedError((AdminUsersUiState) obj);
        }
    }
}
