/*
 * Each instance carries one captured value and a kind code, and acts as a one-argument callback
 * that hands that value and its argument to one of three invite-screen helpers.
 */
package org.dalvefen.presentation.screens.invite;

import P1.l_2;

import org.dalvefen.domain.model.DomainError;

public final class InviteContentMapper implements l_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final Object value;

    public InviteContentMapper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 treats value as an l_2 and arg0 as a String. Kind 1 treats them as a DomainError
        // and an InviteUiState. Any other kind, such as 2 or -1, treats them as a Throwable and an
        // InviteUiState.
        switch (this.kind) {
            case 0:
                return InviteContentKt$InviteContent$1.handlePasswordChanged((l_2) this.value, (String) arg0);
            case 1:
                return InviteViewModel$handleAccept$1.withDomainError((DomainError) this.value, (InviteUiState) arg0);
            default:
                return InviteViewModel$load$1.withLoadError((Throwable) this.value, (InviteUiState) arg0);
        }
    }
}
