/*
 * Aggregates receivables for one reference day in from: paid amounts are bucketed by the month of
 * their payment date, open charges are summed, and the vencido share of those open charges is
 * summed separately.
 */
package org.dalvefen.domain.model

import kotlin.math.roundToInt

import kotlinx.datetime.LocalDate

/**
 * Summary aggregated over a list of receivables. `pending` = sum of every
 * aberto charge; `overdue` = the vencido subset. `deltaPercent` compares
 * receivedThisMonth against last month: null when last month had no
 * received amount (percent undefined).
 */
data class ReceivablesSummary(
    val receivedThisMonth: Double,
    val pending: Double,
    val overdue: Double,
    val pendingCount: Int,
    val overdueCount: Int,
    val deltaPercent: Int?,
) {
    companion object {
        fun from(
            receivables: List<Receivable>,
            today: LocalDate,
        ): ReceivablesSummary {
            // Both are first-of-month dates, so they match startOfMonth of a payment date
            // directly; a January day gives a prevStart of December 1 of the year before.
            val monthStart = today.startOfMonth()
            val prevStart = monthStart.minusOneMonth()

            // Only pago items with a pagoEm land in a month, because a null pagoEm never equals a
            // start date.
            fun paidSumInMonth(start: LocalDate) =
                receivables
                    .filter { it.status == ReceivableStatus.pago }
                    .filter { it.pagoEm?.date?.startOfMonth() == start }
                    .sumOf { it.valor }

            val received = paidSumInMonth(monthStart)
            val prevReceived = paidSumInMonth(prevStart)

            // overdue is taken from open, so every overdue amount is also counted in pending.
            val open = receivables.filter { it.status == ReceivableStatus.aberto }
            val overdue = open.filter { it.displayStatus(today) == ReceivableDisplayStatus.vencido }

            // Example: 150 received against 100 last month gives 50, and nothing received gives
            // -100; a last-month total of zero or less gives null instead of dividing.
            val delta =
                if (prevReceived <= 0.0) {
                    null
                } else {
                    (((received - prevReceived) / prevReceived) * 100)
                        .roundToInt()
                }

            return ReceivablesSummary(
                receivedThisMonth = received,
                pending = open.sumOf { it.valor },
                overdue = overdue.sumOf { it.valor },
                pendingCount = open.size,
                overdueCount = overdue.size,
                deltaPercent = delta,
            )
        }
    }
}
