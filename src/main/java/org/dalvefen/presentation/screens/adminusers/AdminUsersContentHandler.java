/*
 * Wraps an event callback with a selector, so one single-argument handler can serve four
 * admin-users inputs. invoke() casts its argument to the type that the chosen target expects and
 * passes it on with the callback.
 */
package org.dalvefen.presentation.screens.adminusers;

import P1.l_2;

import org.dalvefen.domain.model.OrgRole;

public final class AdminUsersContentHandler implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final l_2 onEvent;

    public AdminUsersContentHandler(l_2 onEvent, int i) {
        this.kind = i;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AdminUsersContentKt$AdminUsersContent$3.onSearchQueryChanged(this.onEvent, (String) obj);
            case 1:
                return AdminUsersContentKt$AdminUsersContent$3.onInviteEmailChanged(this.onEvent, (String) obj);
            case 2:
                // Only this branch casts to OrgRole, so passing a String here throws
                // ClassCastException.
                return AdminUsersContentKt$AdminUsersContent$3.onInviteRoleSelected(this.onEvent, (OrgRole) obj);
            default:
                return AdminUsersContentKt.onNavigate(this.onEvent, (String) obj);
        }
    }
}
