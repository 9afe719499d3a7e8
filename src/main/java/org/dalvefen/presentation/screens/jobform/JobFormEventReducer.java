/*
 * Binds one form event to a state update: invoke casts its argument to JobFormUiState and returns
 * the result of the update that kind selects, passing the stored event along unchanged.
 */
package org.dalvefen.presentation.screens.jobform;

import P1.l_2;

public final class JobFormEventReducer implements l_2 {
    public final JobFormEvent event;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public JobFormEventReducer(JobFormEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 exits through the empty case to applyFirstEventUpdate, and kinds 1 to 4 map to
        // the second through fifth updates. Any other value, such as 5, gets the sixth.
        switch (this.kind) {
            default: {
                return JobFormViewModel.applySixthEventUpdate(this.event, (JobFormUiState)object);
            }
            case 4: {
                return JobFormViewModel.applyFifthEventUpdate(this.event, (JobFormUiState)object);
            }
            case 3: {
                return JobFormViewModel.applyFourthEventUpdate(this.event, (JobFormUiState)object);
            }
            case 2: {
                return JobFormViewModel.applyThirdEventUpdate(this.event, (JobFormUiState)object);
            }
            case 1: {
                return JobFormViewModel.applySecondEventUpdate(this.event, (JobFormUiState)object);
            }
            case 0: 
        }
        return JobFormViewModel.applyFirstEventUpdate(this.event, (JobFormUiState)object);
    }
}
