/*
 * Applies a loaded list to JobFormUiState: invoke returns the result of one of two list handlers,
 * picked by kind.
 */
package org.dalvefen.presentation.screens.jobform;

import P1.l_2;

import java.util.List;

public final class JobFormLoadReducer implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final List items;

    public JobFormLoadReducer(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object) {
        // Only kind 0 reaches applyFirstList below; every other value takes the default.
        switch (this.kind) {
            default: {
                return JobFormViewModel$load$1.applySecondList(this.items, (JobFormUiState)object);
            }
            case 0: 
        }
        return JobFormViewModel$load$1.applyFirstList(this.items, (JobFormUiState)object);
    }
}
