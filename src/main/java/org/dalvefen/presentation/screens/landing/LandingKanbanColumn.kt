/*
 * Describes one landing board column: its header name, badge count and cards in display order.
 */
package org.dalvefen.presentation.screens.landing

data class LandingKanbanColumn(
    val name: String,
    val count: Int,
    val cards: List<LandingKanbanCard>,
)
