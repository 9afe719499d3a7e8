/*
 * Pairs an OnboardingEvent with a kind so it can update OnboardingUiState. invoke passes the event
 * and the state to the user-name reducer for kind 0, or to the last-name reducer for any other
 * kind, and returns that reducer's result.
 */
package org.dalvefen.presentation.screens.onboarding;

import kotlin.jvm.functions.Function1;

public final class OnboardingEventReducer implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final OnboardingEvent event;

    public OnboardingEventReducer(OnboardingEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        OnboardingEvent event = this.event;
        OnboardingUiState state = (OnboardingUiState) obj;
        switch (kind) {
            case 0:
                return OnboardingViewModel.reduceUpdateUserName(event, state);
            default:
                return OnboardingViewModel.reduceUpdateUserLastName(event, state);
        }
    }
}
