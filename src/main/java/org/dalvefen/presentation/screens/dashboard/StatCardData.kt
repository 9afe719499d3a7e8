package org.dalvefen.presentation.screens.dashboard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Data class for a stat card in the dashboard.
 *
 * @property icon The icon displayed in the card.
 * @property label The label text of the card.
 * @property value The main value text of the card.
 * @property tint The tint color of the card.
 * @property route The navigation route of the card.
 */
data class StatCardData(
    val icon: ImageVector,
    val label: String,
    val value: String,
    val tint: Color,
    val route: String,
)
