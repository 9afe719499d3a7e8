/*
 * Holds the display data for one pricing plan card, with an optional badge.
 */
package org.dalvefen.presentation.screens.landing

data class LandingPlan(
    val name: String,
    val price: String,
    val period: String,
    val features: List<String>,
    val featured: Boolean,
    val badge: String?,
    val cta: String,
)
