/*
 * A one-argument InviteUiState transform that captures two values. invoke passes those values and
 * the incoming state to either a handleAccept helper or a load helper.
 */
package org.dalvefen.presentation.screens.invite;

import P1.l_2;

import java.util.List;

import org.dalvefen.domain.model.DomainError;

public final class InviteStateReducer implements l_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * obj is stored as first and obj2 as second, so callers must order them the way the chosen
     * kind casts them.
     */
    public InviteStateReducer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object arg0) {
        int i = this.kind;
        InviteUiState it = (InviteUiState) arg0;
        // Kind 0 needs first to be an InviteViewModel and second a DomainError. Any other kind
        // reads first as a List and second as a String. The argument is cast to InviteUiState
        // before the switch, so a wrong type fails whatever the kind.
        switch (i) {
            case 0:
                return InviteViewModel$handleAccept$1.withPasswordError((InviteViewModel) this.first, (DomainError) this.second, it);
            default:
                return InviteViewModel$load$1.withInvites((List) this.first, (String) this.second, it);
        }
    }
}
