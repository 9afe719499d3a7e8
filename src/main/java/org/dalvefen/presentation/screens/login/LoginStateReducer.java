/*
 * Applies one of three fixed updates to LoginUiState, picked by kind; invoke casts its argument
 * and returns the handler's result.
 */
package org.dalvefen.presentation.screens.login;

import P1.l_2;

public final class LoginStateReducer implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public LoginStateReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 takes the first update and 1 the second. Every other value takes the third.
        switch (this.kind) {
            default: {
                return LoginViewModel$handleSubmit$1.applyThirdStateUpdate((LoginUiState)object);
            }
            case 1: {
                return LoginViewModel$handleSubmit$1.applySecondStateUpdate((LoginUiState)object);
            }
            case 0: 
        }
        return LoginViewModel$handleSubmit$1.applyFirstStateUpdate((LoginUiState)object);
    }
}
