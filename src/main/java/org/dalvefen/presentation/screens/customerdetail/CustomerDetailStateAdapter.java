/*
 * Holds one value whose type depends on kind. Kind 0 treats the invoke argument as a query String
 * and forwards it with the stored handler. Kind 1 applies a stored UserSession to a
 * CustomerDetailUiState, and any other kind applies a stored CustomerDetail.
 */
package org.dalvefen.presentation.screens.customerdetail;

import P1.l_2;

import org.dalvefen.domain.model.CustomerDetail;
import org.dalvefen.domain.model.UserSession;

public final class CustomerDetailStateAdapter implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    /**
     * Cast to a handler, UserSession or CustomerDetail inside invoke. A kind paired with the wrong
     * value type fails only when invoked.
     */
    public final Object $source;

    public CustomerDetailStateAdapter(Object object, int n) {
        this.kind = n;
        this.$source = object;
    }

    @Override
    public final Object invoke(Object object) {
        // The empty case 0 leaves the switch, so kind 0 runs onQueryChanged. Its argument is a
        // String, not a UI state.
        switch (this.kind) {
            default: {
                CustomerDetailUiState customerDetailUiState = (CustomerDetailUiState)object;
                return CustomerDetailViewModel$load$1.applyDetail((CustomerDetail)((Object)this.$source), (CustomerDetailUiState)customerDetailUiState);
            }
            case 1: {
                CustomerDetailUiState customerDetailUiState = (CustomerDetailUiState)object;
                return CustomerDetailViewModel$load$1.applySession((UserSession)((Object)this.$source), (CustomerDetailUiState)customerDetailUiState);
            }
            case 0: 
        }
        String string = (String)object;
        return CustomerDetailContentKt$CustomerDetailContent$2.onQueryChanged((l_2)this.$source, string);
    }
}
