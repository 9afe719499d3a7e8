/*
 * Summarises onboarding as an ordered list of step flags. The counts and the next step are
 * computed once, when the object is constructed, and from builds the four steps in a fixed order.
 */
package org.dalvefen.domain.model

data class OnboardingProgress(val steps: List<OnboardingStep> = emptyList()) {
    val doneCount: Int = steps.count { it.done }
    val total: Int = steps.size
    /**
     * An empty list is never complete, even though 0 equals 0.
     */
    val isComplete: Boolean = total > 0 && doneCount == total
    /**
     * Null once every step is done; with from(true, false, false, true) it is FIRST_QUOTE.
     */
    val nextStep: OnboardingStepId? = steps.firstOrNull { !it.done }?.id

    companion object {
        fun from(
            hasCustomers: Boolean,
            hasQuotes: Boolean,
            hasJobs: Boolean,
            hasAssets: Boolean,
        ): OnboardingProgress = OnboardingProgress(
            listOf(
                OnboardingStep(OnboardingStepId.FIRST_CUSTOMER, done = hasCustomers),
                OnboardingStep(OnboardingStepId.FIRST_QUOTE, done = hasQuotes),
                OnboardingStep(OnboardingStepId.FIRST_JOB, done = hasJobs),
                OnboardingStep(OnboardingStepId.FIRST_EQUIPMENT, done = hasAssets),
            )
        )
    }
}
