/*
 * Captures one value, a UserSession, a List of customers or a Throwable, and later applies it to
 * the current CustomersListUiState through the matching loadCustomers helper; the selector must
 * agree with the captured value's type.
 */
package org.dalvefen.presentation.screens.customerslist;

import functions.EventHandler;

import java.util.List;

import org.dalvefen.domain.model.UserSession;

public final class CustomersListStateReducer implements EventHandler {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    /**
     * Typed as Object because its real type depends on switchingField; it is cast only when invoke
     * runs, so a wrong pairing fails then, not at construction.
     */
    public final Object value;

    public CustomersListStateReducer(Object obj, int i) {
        this.switchingField = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                return CustomersListViewModel$loadCustomers$1.withSession((UserSession) this.value, (CustomersListUiState) obj);
            case 1:
                // The List is passed raw, so its element type is not checked here.
                return CustomersListViewModel$loadCustomers$1.withCustomers((List) this.value, (CustomersListUiState) obj);
            default:
                return CustomersListViewModel$loadCustomers$1.withError((Throwable) this.value, (CustomersListUiState) obj);
        }
    }
}
