/*
 * Immutable record of four plain strings: client, service, date and value.
 */
package org.dalvefen.presentation.screens.landing

internal data class DemoRow(
    val client: String,
    val service: String,
    val date: String,
    val value: String,
)
