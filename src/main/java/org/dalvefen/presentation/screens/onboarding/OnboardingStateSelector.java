/*
 * Holds nothing but kind and maps an OnboardingUiState through the submitting marker for kind 0,
 * or the submitted marker for any other kind, so one class serves both submit steps.
 */
package org.dalvefen.presentation.screens.onboarding;

import kotlin.jvm.functions.Function1;

public final class OnboardingStateSelector implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public OnboardingStateSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        OnboardingUiState state = (OnboardingUiState) obj;
        switch (kind) {
            case 0:
                return OnboardingViewModel$handleSubmit$1.markSubmitting(state);
            default:
                return OnboardingViewModel$handleSubmit$1.markSubmitted(state);
        }
    }
}
