/*
 * One-argument callback that casts its argument to String and hands it to
 * AppShellKt.onItemSelected along with the captured callback and state. Note that the constructor
 * takes the state first, but the call passes the callback first.
 */
package org.dalvefen.presentation.components.organisms;

import P1.l_2;

import androidx.compose.runtime.MutableState;

public final class AppShellStringHandler implements l_2 {
    public final l_2 callback;
    public final MutableState state;

    public AppShellStringHandler(MutableState state, l_2 callback) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        String text = (String) arg;
        return AppShellKt.onItemSelected(callback, state, text);
    }
}
