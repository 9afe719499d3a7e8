/*
 * Drives the receivables section of MainActivity against the backend. Each receivable is seeded
 * through the receivable helper, which creates a billed job for the customer and then sets its
 * amount and due date. Tests act through the list's filter, the summary card, the mark-paid and
 * edit dialogs and the reminder button. They then check the screen's texts and the backend's
 * receivables rows through row.
 */
package org.dalvefen.presentation.screens

import android.net.Uri
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import kotlinx.datetime.LocalDate
import org.dalvefen.MR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The receivables screen from MainActivity, against the stand-in backend. */
@Config(qualifiers = "w1280dp-h1000dp")
class ReceivablesScreensTest : AppTest() {
    private fun openReceivables() = launchAt(s(MR.strings.nav_receivables), s(MR.strings.receivables_section_title))

    /**
     * single fails if the id matches no row or more than one.
     */
    private fun row(id: String) = backend.rows("receivables").single { it.text("id") == id }

    @Test
    fun `receivables filter by status with the overdue one shown as such, and a summary card opens its report`() {
        val orgId = signedInOwner()
        // The 2020 due date is past on the run's date while the 2030 one is not, so only Padaria
        // Central's receivable is overdue.
        receivable(orgId, customer(orgId, "Padaria Central"), 200.0, LocalDate(2020, 1, 10))
        receivable(orgId, customer(orgId, "Mercado Sol"), 120.0, LocalDate(2030, 1, 31))
        openReceivables()
        waitForText("Padaria Central")
        waitForText("Mercado Sol")
        waitForText(s(MR.strings.receivables_status_vencido))

        clickText(s(MR.strings.filter_overdue))
        waitForNoText("Mercado Sol")
        waitForText("Padaria Central")

        // The summary card is found by its test tag, and its report counts the one overdue
        // receivable.
        compose.onNodeWithTag("summary-overdue").performClick()
        waitForText(s(MR.strings.receivables_report_overdue))
        waitForText(s(MR.strings.receivables_report_count, 1))
        clickText(s(MR.strings.common_close))
        waitForNoText(s(MR.strings.receivables_report_overdue))
    }

    @Test
    fun `an open receivable is marked paid with the chosen method`() {
        val orgId = signedInOwner()
        val open = receivable(orgId, customer(orgId, "Mercado Sol"), 120.0, LocalDate(2030, 1, 31))
        openReceivables()
        clickText(s(MR.strings.receivable_quick_mark_paid))
        waitForText(s(MR.strings.receivable_mark_paid))
        clickText(s(MR.strings.receivable_method))
        clickText(s(MR.strings.receivable_method_dinheiro))
        clickText(s(MR.strings.common_confirm))
        // Polls the backend until the status column turns pago, then reads the method from the
        // same row.
        waitFor { row(open.id).text("status") == "pago" }
        assertEquals("dinheiro", row(open.id).text("metodo"))
        waitForText(s(MR.strings.receivables_status_pago))
    }

    @Test
    fun `the amount and due date are edited, and an amount that is not a number is refused`() {
        val orgId = signedInOwner()
        val r = receivable(orgId, customer(orgId, "Mercado Sol"), 120.0, LocalDate(2030, 1, 31))
        openReceivables()
        clickText(s(MR.strings.receivable_edit))
        waitForText(s(MR.strings.receivable_edit_title))

        // Text that is not a number is refused with the amount hint, and the stored amount stays
        // at 120.
        replace(s(MR.strings.receivable_amount), "cento e vinte")
        clickText(s(MR.strings.common_confirm))
        waitForText(s(MR.strings.receivable_amount_hint))
        assertEquals(120.0, row(r.id).text("valor")!!.toDouble(), 0.0)

        // A comma decimal is accepted, so "275,50" is saved as 275.5. The due date is awaited
        // first, and the amount is then asserted because one confirm saves both.
        replace(s(MR.strings.receivable_amount), "275,50")
        replace(s(MR.strings.receivable_due_date), "2030-02-28")
        clickText(s(MR.strings.common_confirm))
        waitFor { row(r.id).text("vencimento") == "2030-02-28" }
        assertEquals(275.5, row(r.id).text("valor")!!.toDouble(), 0.0)
        waitForNoText(s(MR.strings.receivable_edit_title))
    }

    @Test
    fun `an overdue receivable sends a WhatsApp reminder through the UrlOpener`() {
        val orgId = signedInOwner()
        receivable(orgId, customer(orgId, "Padaria Central"), 200.0, LocalDate(2020, 1, 10))
        openReceivables()
        clickText(s(MR.strings.receivable_send_reminder))
        // Only the overdue receivable is seeded, so the reminder is for its customer and the
        // message text names them.
        waitFor { startedUrl()?.also { url ->
            assertTrue(url, url.startsWith("https://wa.me/5511999999999?text="))
            assertTrue(url, Uri.parse(url).getQueryParameter("text")!!.contains("Padaria Central"))
        } != null }
    }
}
