/*
 * Turns one captured EventHandler into no-argument click callbacks for the customers list screen;
 * each selector routes to a different helper, and every helper receives that same handler, so one
 * handler serves the primary, secondary, item and content actions.
 */
package org.dalvefen.presentation.screens.customerslist;

import functions.NodeFactory;
import functions.EventHandler;

public final class CustomersListSupplier implements NodeFactory {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    public final EventHandler source;

    public CustomersListSupplier(EventHandler eventHandler, int i) {
        this.switchingField = i;
        this.source = eventHandler;
    }

    @Override
    public final Object invoke() {
        // Selector 3 and any value above it go to onContentActionClick.
        switch (this.switchingField) {
            case 0:
                return CustomersListContentKt$CustomersListContent$2.onPrimaryActionClick(this.source);
            case 1:
                return CustomersListContentKt$CustomersListContent$2.onSecondaryActionClick(this.source);
            case 2:
                return CustomersListContentKt$CustomersListContent$2$5.onItemActionClick(this.source);
            default:
                return CustomersListContentKt.onContentActionClick(this.source);
        }
    }
}
