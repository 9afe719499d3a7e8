/*
 * A one-argument InviteUiState transform that captures nothing. The result depends only on kind
 * and the state it is given.
 */
package org.dalvefen.presentation.screens.invite;

import P1.l_2;

public final class InviteStateSelector implements l_2 {
    // selects which lambda body invoke() runs
    public final int kind;

    public InviteStateSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        int i = this.kind;
        InviteUiState it = (InviteUiState) arg0;
        // Kind 0 gives withAccepting and 1 gives withPasswordCleared. Any other value, such as 2,
        // gives withLoading.
        switch (i) {
            case 0:
                return InviteViewModel$handleAccept$1.withAccepting(it);
            case 1:
                return InviteViewModel$handleAccept$1.withPasswordCleared(it);
            default:
                return InviteViewModel$load$1.withLoading(it);
        }
    }
}
