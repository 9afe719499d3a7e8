/*
 * Holds no data except kind and applies one reducer to a CustomerFormUiState. Kind 0 marks saving,
 * 1 resets saving, and any other number applies the unauthorized state.
 */
package org.dalvefen.presentation.screens.customerform;

import P1.l_2;

public final class CustomerFormStateHandler implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;

    public CustomerFormStateHandler(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 falls out of its empty case to markSaving below, while 2 reaches default.
        switch (this.kind) {
            default: {
                return CustomerFormViewModel.applyUnauthorized((CustomerFormUiState)object);
            }
            case 1: {
                return CustomerFormViewModel$handleSubmit$2.resetSaving((CustomerFormUiState)object);
            }
            case 0: 
        }
        return CustomerFormViewModel$handleSubmit$2.markSaving((CustomerFormUiState)object);
    }
}
