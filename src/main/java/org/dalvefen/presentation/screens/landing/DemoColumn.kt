package org.dalvefen.presentation.screens.landing

import resources.StringResource

/**
 * Equality compares cards element by element, so the same cards reordered are unequal.
 */
private data class DemoColumn(
    val title: StringResource,
    val cards: List<DemoCard>,
)
