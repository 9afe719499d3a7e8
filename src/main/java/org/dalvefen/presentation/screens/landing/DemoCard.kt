/*
 * Immutable value of three plain strings (client, service, value) with data-class equality.
 */
package org.dalvefen.presentation.screens.landing

internal data class DemoCard(
    val client: String,
    val service: String,
    val value: String,
)
