/*
 * Pairs a Throwable with kind and applies it to a CustomerDetailUiState. Kind 0 uses the
 * delete-error reducer, and every other kind uses the load-error reducer.
 */
package org.dalvefen.presentation.screens.customerdetail;

import P1.l_2;

public final class CustomerDetailErrorHandler implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    public final Throwable $error;

    public CustomerDetailErrorHandler(Throwable throwable, int n) {
        this.kind = n;
        this.$error = throwable;
    }

    @Override
    public final Object invoke(Object object) {
        // The empty case 0 exits the switch, so kind 0 runs applyDeleteError below, while 1 takes
        // default.
        switch (this.kind) {
            default: {
                CustomerDetailUiState customerDetailUiState = (CustomerDetailUiState)object;
                return CustomerDetailViewModel$load$1.applyLoadError((Throwable)this.$error, (CustomerDetailUiState)customerDetailUiState);
            }
            case 0: 
        }
        CustomerDetailUiState customerDetailUiState = (CustomerDetailUiState)object;
        return CustomerDetailViewModel$handleDelete$1.applyDeleteError((Throwable)this.$error, (CustomerDetailUiState)customerDetailUiState);
    }
}
