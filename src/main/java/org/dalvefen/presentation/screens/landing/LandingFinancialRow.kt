/*
 * One display-ready row: preformatted strings plus the status label's text and background colors.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.ui.graphics.Color

data class LandingFinancialRow(
    val clientName: String,
    val serviceName: String,
    val performedAt: String,
    val amount: String,
    val statusLabel: String,
    val statusColor: Color,
    val statusBg: Color,
)
