/*
 * Zero-argument action whose two Object fields are read differently depending on apex. For 0 they
 * are cast to B_2 and DrawerState for launchDrawerAction; otherwise they are cast to l_2 and
 * SvCreateOption for CreateNewDialogKt.onOptionClick. If the stored types don't match apex, the
 * error appears only as a ClassCastException at invoke time.
 */
package org.dalvefen.presentation.components.organisms;

import P1.a_2;
import P1.l_2;

import androidx.compose.material3.DrawerState;

import k3.B_2;

public final class DeferredActionThunk implements a_2 {
    public final int apex;
    public final Object chord;
    public final Object state;

    public DeferredActionThunk(int apex, Object chord, Object state) {
        this.apex = apex;
        this.chord = chord;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (apex) {
            case 0:
                return AppShellKt$CompactShell$2.launchDrawerAction((B_2) chord, (DrawerState) state);
            default:
                return CreateNewDialogKt.onOptionClick((l_2) chord, (SvCreateOption) state);
        }
    }
}
