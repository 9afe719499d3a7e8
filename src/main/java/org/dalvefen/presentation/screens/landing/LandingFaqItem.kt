package org.dalvefen.presentation.screens.landing

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR

/**
 * Both fields are string resource keys, not literal text.
 *
 * Holds resource references rather than text, so strings are resolved at composition time in the
 * current locale.
 */
data class LandingFaqItem(
    val question: StringResource,
    val answer: StringResource,
)

/**
 * List order is display order. LandingFaqSection tracks expansion by index, so the first entry
 * starts expanded.
 */
val LandingFaqItems = listOf(
    LandingFaqItem(
        question = MR.strings.landing_faq_q1,
        answer = MR.strings.landing_faq_a1,
    ),
    LandingFaqItem(
        question = MR.strings.landing_faq_q2,
        answer = MR.strings.landing_faq_a2,
    ),
    LandingFaqItem(
        question = MR.strings.landing_faq_q3,
        answer = MR.strings.landing_faq_a3,
    ),
    LandingFaqItem(
        question = MR.strings.landing_faq_q4,
        answer = MR.strings.landing_faq_a4,
    ),
    LandingFaqItem(
        question = MR.strings.landing_faq_q5,
        answer = MR.strings.landing_faq_a5,
    ),
    LandingFaqItem(
        question = MR.strings.landing_faq_q6,
        answer = MR.strings.landing_faq_a6,
    ),
)
