/*
 * Zero-argument callback bound to one MutableState. apex 0 passes the state to
 * AppShellKt.onStateAction and any other value passes it to onStateDismiss, so two instances that
 * differ only in apex can share one state.
 */
package org.dalvefen.presentation.components.organisms;

import P1.a_2;

import androidx.compose.runtime.MutableState;

public final class AppShellStateThunk implements a_2 {
    public final int apex;
    public final MutableState sphere;

    public AppShellStateThunk(MutableState sphere, int apex) {
        this.apex = apex;
        this.sphere = sphere;
    }

    @Override
    public final Object invoke() {
        switch (apex) {
            case 0:
                return AppShellKt.onStateAction(sphere);
            default:
                return AppShellKt.onStateDismiss(sphere);
        }
    }
}
