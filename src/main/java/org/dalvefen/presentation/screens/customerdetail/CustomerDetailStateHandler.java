/*
 * Holds no data except kind and applies one reducer to a CustomerDetailUiState. Kind 0 marks
 * deleting, 1 finishes deleting, 2 applies the load's loading state, 3 marks loading through the
 * view model, and any other number clears the error.
 */
package org.dalvefen.presentation.screens.customerdetail;

import P1.l_2;

public final class CustomerDetailStateHandler implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;

    public CustomerDetailStateHandler(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 1 to 3 have their own branches. Kind 0 falls out of its empty case to
        // markDeleting, and 4 or more goes to clearError.
        switch (this.kind) {
            default: {
                return CustomerDetailViewModel.clearError((CustomerDetailUiState)object);
            }
            case 3: {
                return CustomerDetailViewModel.markLoading((CustomerDetailUiState)object);
            }
            case 2: {
                return CustomerDetailViewModel$load$1.applyLoading((CustomerDetailUiState)object);
            }
            case 1: {
                return CustomerDetailViewModel$handleDelete$1.finishDeleting((CustomerDetailUiState)object);
            }
            case 0: 
        }
        return CustomerDetailViewModel$handleDelete$1.markDeleting((CustomerDetailUiState)object);
    }
}
