/*
 * Checks the arithmetic of the domain's derived values: quote totals with a discount and in manual
 * mode, and job material and time totals. It also covers the receivables summary and filters, and
 * the selection of attention items. Every expected number is worked by hand from the fixed dates
 * and amounts built here, so each assertion is a traced example.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TotalsTest {

    @Test
    fun quoteAndJobTotals() {
        val items = listOf(QuoteItem("i1", "q", "a", quantidade = 2.0, precoUnitario = 50.0), QuoteItem("i2", "q", "b", precoUnitario = 50.0))
        val quote = Quote(id = "q", orgId = "o", numero = 1, desconto = 30.0)
        // Items sum to 2 × 50 + 50 = 150, with the second item's default quantity counting as 1;
        // minus the 30 discount this gives 120.
        assertEquals(120.0, quote.computeTotal(items), 0.0)
        // A discount larger than the items' 150 gives a total of zero rather than a negative one.
        assertEquals(0.0, quote.copy(desconto = 500.0).computeTotal(items), 0.0)
        // In manual mode totalManual is returned as is, ignoring the items and the discount.
        assertEquals(77.0, quote.copy(totalMode = "manual", totalManual = 77.0).computeTotal(items), 0.0)
        // QuoteDetail.total agrees with computeTotal on the same quote and items.
        assertEquals(120.0, QuoteDetail(quote, items).total, 0.0)

        val job = Job(id = "j", orgId = "o", titulo = "t")
        // Both entries start at 08:00. The closed one ends at 09:30, which is 90 minutes or 5400
        // seconds.
        val start = LocalDateTime(2024, 5, 2, 8, 0)
        val detail = JobDetail(
            job,
            materials = listOf(JobMaterial("m1", "j", "cabo", quantidade = 3.0, custo = 2.5)),
            timeEntries = listOf(
                TimeEntry("e1", "j", "u", start, LocalDateTime(2024, 5, 2, 9, 30)),
                TimeEntry("e2", "j", "u", start),
            ),
        )
        // 3 × 2.5 = 7.5.
        assertEquals(7.5, detail.materialsTotal, 0.0)
        // The open entry counts zero until it ends, and is the one reported as open.
        assertEquals(5400L, detail.loggedSeconds)
        assertEquals("e2", detail.openTimeEntry?.id)
    }

    @Test
    fun receivablesSummaryAndAttention() {
        val today = LocalDate(2024, 5, 15)
        // Local helpers build open receivables with a due date and paid ones with a payment time;
        // each id comes from the amount, such as r100.0.
        fun open(v: Double, due: LocalDate) = Receivable("r$v", "o", valor = v, vencimento = due)
        fun paid(v: Double, at: LocalDateTime) = Receivable("p$v", "o", valor = v, status = ReceivableStatus.pago, pagoEm = at)
        val list = listOf(
            open(100.0, LocalDate(2024, 5, 10)), open(40.0, today),
            paid(300.0, LocalDateTime(2024, 5, 3, 10, 0)), paid(200.0, LocalDateTime(2024, 4, 20, 10, 0)),
        )
        val summary = ReceivablesSummary.from(list, today)
        // Only the 300 paid on 3 May falls in today's month; the 200 paid on 20 April does not.
        assertEquals(300.0, summary.receivedThisMonth, 0.0)
        // Pending sums both open receivables, 100 + 40; overdue holds only the one due on 10 May.
        assertEquals(140.0, summary.pending, 0.0)
        assertEquals(100.0, summary.overdue, 0.0)
        assertEquals(2, summary.pendingCount)
        assertEquals(1, summary.overdueCount)
        // This month's 300 is 50% above last month's 200: (300 − 200) / 200.
        assertEquals(50, summary.deltaPercent)
        // With the April payment dropped, last month's total is zero and deltaPercent is null
        // rather than a percentage.
        assertNull(ReceivablesSummary.from(list.take(3), today).deltaPercent)
        // A due date of today is still open; only earlier ones are overdue.
        assertEquals(listOf("r40.0"), list.filterBy(ReceivableFilter.receber, today).map { it.id })
        assertEquals(listOf("r100.0"), list.filterBy(ReceivableFilter.atrasados, today).map { it.id })

        val items = buildAttentionItems(
            overdueMaintenance = listOf(OverdueMaintenanceEntry("m", "Plano", null, LocalDate(2024, 5, 12))),
            overdueReceivables = listOf(OverdueReceivableEntry("r", "Cli", 10.0, LocalDate(2024, 5, 1))),
            quotesNoReply = listOf(QuoteNoReplyEntry("q", "Cli", 20.0, LocalDate(2024, 5, 8))),
            today = today,
            limit = 2,
        )
        // Counted back from 15 May, the receivable due 1 May is 14 days late and the quote from 8
        // May is 7 days old. The maintenance entry, 3 days past 12 May, is the one left out under
        // limit 2.
        assertEquals(listOf("r" to 14, "q" to 7), items.map { it.id to it.days })
    }
}
