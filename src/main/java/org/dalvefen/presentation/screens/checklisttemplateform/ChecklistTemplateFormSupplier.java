/*
 * Takes no argument and returns the result of one static call chosen by kind. Kinds 0, 1, 2 and 3
 * pass the stored handler to the add-item, submit, cancel and sign-out helpers. Any other kind
 * builds screen parameters from the stored value read as a String.
 */
package org.dalvefen.presentation.screens.checklisttemplateform;

import P1.l_2;

public final class ChecklistTemplateFormSupplier implements P1.a_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    /**
     * Must be a String for the default kind and a handler for kinds 0 to 3, because invoke casts
     * it separately in each branch.
     */
    public final Object $action;

    public ChecklistTemplateFormSupplier(Object e, int n) {
        this.kind = n;
        this.$action = e;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 have their own branches. Only 3 falls through its empty case to
        // signOutHandler, while 4, for example, reaches default.
        switch (this.kind) {
            default: {
                return ChecklistTemplateFormScreenKt.createScreenParameters((String)this.$action);
            }
            case 0: {
                return ChecklistTemplateFormContentKt$ChecklistTemplateFormContent$3.addItemHandler((l_2)this.$action);
            }
            case 1: {
                return ChecklistTemplateFormContentKt$ChecklistTemplateFormContent$3.submitHandler((l_2)this.$action);
            }
            case 2: {
                return ChecklistTemplateFormContentKt$ChecklistTemplateFormContent$3.cancelHandler((l_2)this.$action);
            }
            case 3: 
        }
        return ChecklistTemplateFormContentKt.signOutHandler((l_2)this.$action);
    }
}
