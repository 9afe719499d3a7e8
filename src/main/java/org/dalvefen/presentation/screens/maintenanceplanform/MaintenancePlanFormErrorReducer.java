/*
 * Turns a captured Throwable into a state-update function. invoke takes the current
 * MaintenancePlanFormUiState and returns the result of either the submit error helper or the load
 * error helper, chosen by kind.
 */
package org.dalvefen.presentation.screens.maintenanceplanform;

import kotlin.jvm.functions.Function1;

public final class MaintenancePlanFormErrorReducer implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Throwable error;

    public MaintenancePlanFormErrorReducer(Throwable error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = this.error;
        MaintenancePlanFormUiState state = (MaintenancePlanFormUiState) obj;
        // Kind 0 goes to the submit error helper. Every other value, including negative ones,
        // falls through to the load error helper.
        switch (this.kind) {
            case 0:
                return MaintenancePlanFormViewModel$handleSubmit$7.withSubmitError(error, state);
            default:
                return MaintenancePlanFormViewModel$load$1.withLoadError(error, state);
        }
    }
}
