/*
 * Pairs an onboarding step id with a flag marking it completed.
 */
package org.dalvefen.domain.model

data class OnboardingStep(val id: OnboardingStepId, val done: Boolean)
