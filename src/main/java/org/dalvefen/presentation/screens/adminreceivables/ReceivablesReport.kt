/*
 * Bundles a summary card with a total, a count and its receivables.
 */
package org.dalvefen.presentation.screens.adminreceivables

import org.dalvefen.domain.model.Receivable

data class ReceivablesReport(
    val card: ReceivableSummaryCard,
    val total: Double,
    val count: Int,
    val items: List<Receivable>,
)
