/*
 * Enumerates the summary cards that a receivables report can be built for.
 */
package org.dalvefen.presentation.screens.adminreceivables

enum class ReceivableSummaryCard {
    recebidosMes,
    aReceber,
    emAtraso,
}
