/*
 * Narrows a receivable list to one filter tab by comparing each item's display status for the
 * given day, so the same item can move between tabs as that day changes.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

/** Applies the filter. todos->all; atrasados/receber/pagos match displayStatus. */
fun List<Receivable>.filterBy(filter: ReceivableFilter, today: LocalDate): List<Receivable> =
    filter {
        when (filter) {
            ReceivableFilter.todos -> true
            ReceivableFilter.atrasados -> it.displayStatus(today) == ReceivableDisplayStatus.vencido
            ReceivableFilter.receber -> it.displayStatus(today) == ReceivableDisplayStatus.aberto
            ReceivableFilter.pagos -> it.displayStatus(today) == ReceivableDisplayStatus.pago
        }
    }
