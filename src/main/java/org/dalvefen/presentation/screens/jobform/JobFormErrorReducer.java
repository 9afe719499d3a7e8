/*
 * Wraps a captured failure as a function of JobFormUiState: invoke returns whatever the chosen
 * error handler builds from the stored value and the current state.
 */
package org.dalvefen.presentation.screens.jobform;

import P1.l_2;

import org.dalvefen.domain.model.DomainError;

public final class JobFormErrorReducer implements l_2 {
    /**
     * Its runtime type must match kind, a DomainError for 0 and a Throwable otherwise, or the cast
     * in invoke throws ClassCastException.
     */
    public final Object value;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public JobFormErrorReducer(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                return JobFormViewModel$load$1.applyLoadError((Throwable)this.value, (JobFormUiState)object);
            }
            case 0: 
        }
        return JobFormViewModel$handleSubmit$2.applySubmitError((DomainError)this.value, (JobFormUiState)object);
    }
}
