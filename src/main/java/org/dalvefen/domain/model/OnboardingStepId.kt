/*
 * Names the four onboarding steps, which OnboardingProgress.from lists in this same order.
 */
package org.dalvefen.domain.model

enum class OnboardingStepId {
    FIRST_CUSTOMER,
    FIRST_QUOTE,
    FIRST_JOB,
    FIRST_EQUIPMENT
}
