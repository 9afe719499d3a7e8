/*
 * Wraps an event callback with a selector, so one single-argument handler can serve the asset
 * form's text inputs, its customer picker and navigation. invoke() casts its argument and forwards
 * it together with the callback.
 */
package org.dalvefen.presentation.screens.assetform;

import P1.l_2;

import org.dalvefen.domain.model.Customer;

public final class AssetFormFieldHandler implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final l_2 onEvent;

    public AssetFormFieldHandler(l_2 onEvent, int i) {
        this.kind = i;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AssetFormContentKt$AssetFormContent$3.onValueChange(this.onEvent, (String) obj);
            case 1:
                // Only this branch casts to Customer; every other branch expects a String.
                return AssetFormContentKt$AssetFormContent$3.onCustomerSelected(this.onEvent, (Customer) obj);
            // Branches 0, 2 and 3 each call an onValueChange defined on a separate class.
            case 2:
                return AssetFormContentKt$AssetFormContent$3$1$4.onValueChange(this.onEvent, (String) obj);
            case 3:
                return AssetFormContentKt$AssetFormContent$3$1$5.onValueChange(this.onEvent, (String) obj);
            default:
                return AssetFormContentKt.onNavigate(this.onEvent, (String) obj);
        }
    }
}
