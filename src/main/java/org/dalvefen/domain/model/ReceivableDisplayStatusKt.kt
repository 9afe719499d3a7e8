/*
 * Derives the displayed status: pago always wins, even when vencimento has passed.
 */
@file:JvmName("ReceivableDisplayStatusKt")

package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

fun Receivable.displayStatus(today: LocalDate): ReceivableDisplayStatus = when {
    status == ReceivableStatus.pago -> ReceivableDisplayStatus.pago
    // Strictly before today, so a receivable due today still counts as aberto.
    vencimento != null && vencimento < today -> ReceivableDisplayStatus.vencido
    else -> ReceivableDisplayStatus.aberto
}
