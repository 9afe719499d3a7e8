/*
 * Captures no data, only a selector, and maps one argument to a result: a Customer to its list
 * item key, or a CustomersListUiState to whatever toLoadingState, toIdleState or resetState
 * returns for it.
 */
package org.dalvefen.presentation.screens.customerslist;

import functions.EventHandler;

import org.dalvefen.domain.model.Customer;

public final class CustomersListMapper implements EventHandler {
    // Selects which lambda body invoke() runs.
    public final int switchingField;

    public CustomersListMapper(int i) {
        this.switchingField = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 1 and 2 both call the loadCustomers helpers; 3 and any larger value fall
        // through to resetState.
        switch (this.switchingField) {
            case 0:
                return CustomersListContentKt$CustomersListContent$2.customerItemKey((Customer) obj);
            case 1:
                return CustomersListViewModel$loadCustomers$1.toLoadingState((CustomersListUiState) obj);
            case 2:
                return CustomersListViewModel$loadCustomers$1.toIdleState((CustomersListUiState) obj);
            default:
                return CustomersListViewModel.resetState((CustomersListUiState) obj);
        }
    }
}
