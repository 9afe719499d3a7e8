/*
 * Immutable value holding four text fields for one landing feature.
 */
package org.dalvefen.presentation.screens.landing

data class LandingFeature(
    val number: String,
    val icon: String,
    val title: String,
    val description: String,
)
