/*
 * Adapts a callback into the single-argument handlers the form content needs. invoke casts its
 * argument to the type the chosen branch expects (Asset, Customer, ChecklistTemplate, String or
 * Boolean). It then passes that value with the stored function to a handler on one of the content
 * classes and returns the handler's result. Each branch's cast must match what the caller
 * supplies, or invoke throws ClassCastException.
 */
package org.dalvefen.presentation.screens.maintenanceplanform;

import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.Asset;
import org.dalvefen.domain.model.ChecklistTemplate;
import org.dalvefen.domain.model.Customer;

public final class MaintenancePlanFormMappingFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Function1 function;

    public MaintenancePlanFormMappingFunction(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                return MaintenancePlanFormContentKt$MaintenancePlanFormContent$3.onAssetSelected(function, (Asset) obj);
            case 1:
                return MaintenancePlanFormContentKt$MaintenancePlanFormContent$3.onCustomerSelected(function, (Customer) obj);
            case 2:
                return MaintenancePlanFormContentKt$MaintenancePlanFormContent$3.onIntervalTextChanged(function, (String) obj);
            case 3:
                return MaintenancePlanFormContentKt$MaintenancePlanFormContent$3.onStartDateChanged(function, (String) obj);
            case 4:
                return MaintenancePlanFormContentKt$MaintenancePlanFormContent$3.onChecklistTemplateSelected(function, (ChecklistTemplate) obj);
            case 5:
                // Kind 5 unboxes the argument, so a null Boolean throws NullPointerException
                // before the handler runs.
                return MaintenancePlanFormContentKt$MaintenancePlanFormContent$3.onCheckedChange(function, ((Boolean) obj).booleanValue());
            case 6:
                return MaintenancePlanFormContentKt$MaintenancePlanFormContent$3$1$10.onValueChange(function, (String) obj);
            case 7:
                return MaintenancePlanFormContentKt$MaintenancePlanFormContent$3$1$11.onValueChange(function, (String) obj);
            // Kind 8 and any unlisted kind treat the argument as a String for the top-level
            // value-change handler.
            default:
                return MaintenancePlanFormContentKt.onValueChange(function, (String) obj);
        }
    }
}
