/*
 * Colors receivable display statuses from the theme: open items use statusCobrado, paid ones
 * statusPago, and overdue ones the error color.
 */
package org.dalvefen.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.dalvefen.domain.model.ReceivableDisplayStatus

@Composable
public fun ReceivableDisplayStatus.toStatusColor(): Color = when (this) {
    ReceivableDisplayStatus.aberto -> MaterialTheme.svColors.statusCobrado
    ReceivableDisplayStatus.pago   -> MaterialTheme.svColors.statusPago
    ReceivableDisplayStatus.vencido -> MaterialTheme.svColors.error
}
