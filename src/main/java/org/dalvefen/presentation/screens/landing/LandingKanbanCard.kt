/*
 * Holds the three display strings of one Kanban card on the landing board.
 */
package org.dalvefen.presentation.screens.landing

data class LandingKanbanCard(val client: String, val service: String, val value: String)
