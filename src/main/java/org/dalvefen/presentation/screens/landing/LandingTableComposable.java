/*
 * Restarts one of two landing composables that each receive a list: invoke forwards the stored
 * items, modifier, mask and extra, together with the Composer and the unboxed change value, to the
 * function that kind selects.
 */
package org.dalvefen.presentation.screens.landing;

import P1.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class LandingTableComposable implements p_2 {
    public final List items;
    public final Modifier modifier;
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final int mask;
    public final int extra;

    public LandingTableComposable(List items, Modifier modifier, int mask, int extra, int kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.mask = mask;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        // Kind 0 restarts the financial table below, and any other value, such as 1, restarts the
        // kanban board. The same items list is passed to either.
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                int changed = (Integer)changedObject;
                return LandingKanbanBoardKt.restartKanbanBoard(this.items, this.modifier, this.mask, this.extra, composer, changed);
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        int changed = (Integer)changedObject;
        return LandingFinancialTableKt.restartFinancialTable(this.items, this.modifier, this.mask, this.extra, composer, changed);
    }
}
