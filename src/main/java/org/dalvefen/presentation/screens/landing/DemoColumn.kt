/*
 * Groups an ordered list of DemoCard entries under one moko string-resource title.
 */
package org.dalvefen.presentation.screens.landing

import dev.icerock.moko.resources.StringResource

internal data class DemoColumn(
    val title: StringResource,
    val cards: List<DemoCard>,
)
