/*
 * A zero-argument action that passes its stored l_2 to one of two InviteContent handlers, chosen
 * by kind.
 */
package org.dalvefen.presentation.screens.invite;

import P1.l_2;

public final class InviteContentThunk implements P1.a_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final l_2 source;

    public InviteContentThunk(l_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects handleCreateOrgInstead. Every other value, including 1 and negative
        // numbers, runs handleAccept.
        switch (this.kind) {
            case 0:
                return InviteContentKt$InviteContent$1.handleCreateOrgInstead(this.source);
            default:
                return InviteContentKt$InviteContent$1.handleAccept(this.source);
        }
    }
}
