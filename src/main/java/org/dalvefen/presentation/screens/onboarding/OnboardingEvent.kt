/*
 * Defines onboarding form inputs: changing the name or slug, and submitting.
 */
package org.dalvefen.presentation.screens.onboarding

sealed interface OnboardingEvent {
    data class OnNomeChanged(val value: String) : OnboardingEvent
    data class OnSlugChanged(val value: String) : OnboardingEvent
    data object OnSubmit : OnboardingEvent
}
