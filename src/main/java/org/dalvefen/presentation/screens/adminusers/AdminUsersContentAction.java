/*
 * Holds an event callback and a selector, so one argument-free action can fire any of four
 * admin-users actions: invite, retry, dismiss the invite, or sign out.
 */
package org.dalvefen.presentation.screens.adminusers;

import P1.l_2;

public final class AdminUsersContentAction implements P1.a_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final l_2 onEvent;

    public AdminUsersContentAction(l_2 onEvent, int i) {
        this.kind = i;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdminUsersContentKt$AdminUsersContent$3.onInviteClicked(this.onEvent);
            case 1:
                return AdminUsersContentKt$AdminUsersContent$3.onRetryClicked(this.onEvent);
            case 2:
                return AdminUsersContentKt$AdminUsersContent$3.onDismissInviteClicked(this.onEvent);
            // Selectors of 3 and above, and negative ones, fall through to sign-out. Sign-out is
            // defined on a different class from the other three actions.
            default:
                return AdminUsersContentKt.onSignOutClicked(this.onEvent);
        }
    }
}
