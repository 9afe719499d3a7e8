package org.dalvefen.presentation.screens.landing

import androidx.compose.ui.graphics.Color

/**
 * All fields are preformatted display text; status colors come with each row.
 */
data class LandingFinancialRow(
    val client: String,
    val service: String,
    val date: String,
    val value: String,
    val status: String,
    val statusColor: Color,
    val statusBackground: Color,
)
