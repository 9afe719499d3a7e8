/*
 * Carries one value from the load flow, which is a UserSession, a member List or a Throwable. It
 * folds that value into the AdminUsersUiState given to invoke(), using the load function that the
 * selector names.
 */
package org.dalvefen.presentation.screens.adminusers;

import P1.l_2;

import java.util.List;

import org.dalvefen.domain.model.UserSession;

public final class AdminUsersLoadHandler implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * The runtime type must match the selector: 0 needs a UserSession, 1 needs a List, and any
     * other selector needs a Throwable, or the cast in invoke() fails.
     */
    public final Object value;

    public AdminUsersLoadHandler(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AdminUsersViewModel$load$1.withSession((UserSession) this.value, (AdminUsersUiState) obj);
            case 1:
                return AdminUsersViewModel$load$1.withMembers((List) this.value, (AdminUsersUiState) obj);
            default:
                return AdminUsersViewModel$load$1.withLoadError((java.lang.Throwable) this.value, (AdminUsersUiState) obj);
        }
    }
}
