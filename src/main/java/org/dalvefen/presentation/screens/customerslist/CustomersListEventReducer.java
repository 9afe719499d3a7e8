/*
 * Wraps one CustomersListEvent as a one-argument function over CustomersListUiState, so the event
 * can be handed to code that applies state updates; the selector fixed at construction picks which
 * CustomersListViewModel method gets the event and the state.
 */
package org.dalvefen.presentation.screens.customerslist;

import functions.EventHandler;

public final class CustomersListEventReducer implements EventHandler {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    public final CustomersListEvent event;

    public CustomersListEventReducer(CustomersListEvent customersListEvent, int i) {
        this.switchingField = i;
        this.event = customersListEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 calls reduceEvent; any other value, not only 1, reaches applyEvent.
        switch (this.switchingField) {
            case 0:
                return CustomersListViewModel.reduceEvent(this.event, (CustomersListUiState) obj);
            default:
                return CustomersListViewModel.applyEvent(this.event, (CustomersListUiState) obj);
        }
    }
}
