/*
 * Pairs the title and body text resources for one landing demo step.
 */
package org.dalvefen.presentation.screens.landing

import dev.icerock.moko.resources.StringResource

internal data class LandingDemoStep(
    val title: StringResource,
    val text: StringResource,
)
