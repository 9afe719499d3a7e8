/*
 * Zero-argument login actions bound to a stored callback: invoke passes the callback to one of
 * four action handlers chosen by kind and returns its result.
 */
package org.dalvefen.presentation.screens.login;

import P1.a_2;
import P1.l_2;

public final class LoginContentProvider implements a_2 {
    public final l_2 callback;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public LoginContentProvider(l_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 falls through to onFirstAction, and 1 and 2 select the second and third actions.
        // Any other value selects the fourth.
        switch (this.kind) {
            default: {
                return LoginContentKt$LoginContent$1.onFourthAction(this.callback);
            }
            case 2: {
                return LoginContentKt$LoginContent$1.onThirdAction(this.callback);
            }
            case 1: {
                return LoginContentKt$LoginContent$1.onSecondAction(this.callback);
            }
            case 0: 
        }
        return LoginContentKt$LoginContent$1.onFirstAction(this.callback);
    }
}
