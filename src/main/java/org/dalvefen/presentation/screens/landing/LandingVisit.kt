/*
 * Immutable value type for one visit, with equality generated from all five fields.
 */
package org.dalvefen.presentation.screens.landing

data class LandingVisit(
    val tag: String,
    val isQuote: Boolean,
    val time: String,
    val client: String,
    val address: String,
)
