/*
 * Binds a login event to a state update: invoke casts its argument to LoginUiState and returns one
 * of two event updates, passing the stored event along.
 */
package org.dalvefen.presentation.screens.login;

import P1.l_2;

public final class LoginEventReducer implements l_2 {
    public final LoginEvent event;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public LoginEventReducer(LoginEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 gets the first update, and anything else the second.
        switch (this.kind) {
            default: {
                return LoginViewModel.applySecondEventUpdate(this.event, (LoginUiState)object);
            }
            case 0: 
        }
        return LoginViewModel.applyFirstEventUpdate(this.event, (LoginUiState)object);
    }
}
