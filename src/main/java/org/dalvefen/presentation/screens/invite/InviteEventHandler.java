/*
 * Binds an InviteEvent to a one-argument reducer. invoke receives the current InviteUiState and
 * returns what the chosen InviteViewModel reducer builds from the event and that state.
 */
package org.dalvefen.presentation.screens.invite;

import P1.l_2;

public final class InviteEventHandler implements l_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final InviteEvent event;

    public InviteEventHandler(InviteEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 runs reduceOnSelectInvite. Any other value runs reduceOnPasswordChanged.
        switch (this.kind) {
            case 0:
                return InviteViewModel.reduceOnSelectInvite(this.event, (InviteUiState) arg0);
            default:
                return InviteViewModel.reduceOnPasswordChanged(this.event, (InviteUiState) arg0);
        }
    }
}
