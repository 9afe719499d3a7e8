package org.dalvefen.presentation.screens.landing

import dev.icerock.moko.resources.StringResource

/**
 * Both fields are string resource keys, not literal text.
 */
internal data class LandingFaqItem(
    val question: StringResource,
    val answer: StringResource,
)
