/*
 * Carries no callback: invoke calls one of five parameterless LoginScreenKt actions chosen by kind
 * and returns its result.
 */
package org.dalvefen.presentation.screens.login;

import P1.a_2;

public final class LoginScreenProvider implements a_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public LoginScreenProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reaches firstAction after the switch, and 1 to 3 pick the second to fourth
        // actions. Any other value picks the fifth.
        switch (this.kind) {
            default: {
                return LoginScreenKt.fifthAction();
            }
            case 3: {
                return LoginScreenKt.fourthAction();
            }
            case 2: {
                return LoginScreenKt.thirdAction();
            }
            case 1: {
                return LoginScreenKt.secondAction();
            }
            case 0: 
        }
        return LoginScreenKt.firstAction();
    }
}
