/*
 * Immutable value holding a label, a text and a route string.
 */
package org.dalvefen.presentation.components.organisms

data class SvCreateOption(
    val label: String,
    val text: String,
    val route: String,
)
