/*
 * Routes text changes from the login content to the stored callback: invoke casts its argument to
 * String and calls one of two text handlers selected by kind.
 */
package org.dalvefen.presentation.screens.login;

import P1.l_2;

public final class LoginContentHandler implements l_2 {
    public final l_2 callback;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public LoginContentHandler(l_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        // Only kind 0 reaches onFirstTextChanged below.
        switch (this.kind) {
            default: {
                return LoginContentKt$LoginContent$1.onSecondTextChanged(this.callback, (String)object);
            }
            case 0: 
        }
        return LoginContentKt$LoginContent$1.onFirstTextChanged(this.callback, (String)object);
    }
}
