/*
 * Adapts a stored callback to text input. invoke casts its argument to String and forwards it with
 * the callback to the name-change handler for kind 0, or the last-name-change handler for any
 * other kind, and returns that handler's result.
 */
package org.dalvefen.presentation.screens.onboarding;

import kotlin.jvm.functions.Function1;

public final class OnboardingStringMapper implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Function1 function;

    public OnboardingStringMapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                return OnboardingContentKt$OnboardingContent$1.onNameChange(function, (String) obj);
            default:
                return OnboardingContentKt$OnboardingContent$1.onLastNameChange(function, (String) obj);
        }
    }
}
