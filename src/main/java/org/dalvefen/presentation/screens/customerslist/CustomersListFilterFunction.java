/*
 * Forwards one value from the customers list screen to a captured EventHandler, treating it as a
 * search query String or as a chosen CustomerFilter, depending on the selector fixed at
 * construction.
 */
package org.dalvefen.presentation.screens.customerslist;

import functions.EventHandler;

import org.dalvefen.domain.model.CustomerFilter;

public final class CustomersListFilterFunction implements EventHandler {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    public final EventHandler source;

    public CustomersListFilterFunction(EventHandler eventHandler, int i) {
        this.switchingField = i;
        this.source = eventHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the selected case: case 0 casts it to String and every other
        // selector casts it to CustomerFilter, so a mismatch throws ClassCastException.
        switch (this.switchingField) {
            case 0:
                return CustomersListContentKt$CustomersListContent$2.onQueryChanged(this.source, (String) obj);
            default:
                return CustomersListContentKt$CustomersListContent$2.onFilterSelected(this.source, (CustomerFilter) obj);
        }
    }
}
