/*
 * Holds no data beyond kind: invoke casts the incoming value to JobFormUiState and returns one of
 * four fixed state updates.
 */
package org.dalvefen.presentation.screens.jobform;

import P1.l_2;

public final class JobFormStateReducer implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public JobFormStateReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 and 1 use the handleSubmit updates and 2 uses the load update. Anything else,
        // such as 3, uses the view model's own applyStateUpdate.
        switch (this.kind) {
            default: {
                return JobFormViewModel.applyStateUpdate((JobFormUiState)object);
            }
            case 2: {
                return JobFormViewModel$load$1.applyStateUpdate((JobFormUiState)object);
            }
            case 1: {
                return JobFormViewModel$handleSubmit$2.applySecondStateUpdate((JobFormUiState)object);
            }
            case 0: 
        }
        return JobFormViewModel$handleSubmit$2.applyFirstStateUpdate((JobFormUiState)object);
    }
}
