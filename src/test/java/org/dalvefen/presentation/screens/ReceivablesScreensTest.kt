package org.dalvefen.presentation.screens

import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.dalvefen.MR
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.model.Receivable
import org.dalvefen.domain.repository.JobRepository
import org.dalvefen.domain.repository.ReceivableRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The receivables screen from MainActivity, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1000dp")
class ReceivablesScreensTest {
    @get:Rule(order = 0)
    val koin = object : ExternalResource() {
        override fun before() { settingsAtStandIn() }
        override fun after() { stopKoin() }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun openReceivables() {
        compose.waitForDashboard()
        compose.clickText(s(MR.strings.nav_receivables))
        compose.waitForText(s(MR.strings.receivables_section_title))
    }

    private fun row(id: String) = StandIn.backend.rows("receivables").single { it.col("id") == id }

    @Test
    fun `receivables filter by status with the overdue one shown as such, and a summary card opens its report`() {
        val orgId = signedInOwner()
        receivable(orgId, customer(orgId, "Padaria Central"), 200.0, LocalDate(2020, 1, 10))
        receivable(orgId, customer(orgId, "Mercado Sol"), 120.0, LocalDate(2030, 1, 31))
        launchApp()
        openReceivables()
        compose.waitForText("Padaria Central")
        compose.waitForText("Mercado Sol")
        compose.waitForText(s(MR.strings.receivables_status_vencido))

        compose.clickText(s(MR.strings.filter_overdue))
        compose.waitForNoText("Mercado Sol")
        compose.waitForText("Padaria Central")

        compose.onNodeWithTag("summary-overdue").performClick()
        compose.waitForText(s(MR.strings.receivables_report_overdue))
        compose.waitForText(s(MR.strings.receivables_report_count, 1))
        compose.clickText(s(MR.strings.common_close))
        compose.waitForNoText(s(MR.strings.receivables_report_overdue))
    }

    @Test
    fun `an open receivable is marked paid with the chosen method`() {
        val orgId = signedInOwner()
        val open = receivable(orgId, customer(orgId, "Mercado Sol"), 120.0, LocalDate(2030, 1, 31))
        launchApp()
        openReceivables()
        compose.clickText(s(MR.strings.receivable_quick_mark_paid))
        compose.waitForText(s(MR.strings.receivable_mark_paid))
        compose.clickText(s(MR.strings.receivable_method))
        compose.clickText(s(MR.strings.receivable_method_dinheiro))
        compose.clickText(s(MR.strings.common_confirm))
        compose.waitOn { row(open.id).col("status") == "pago" }
        assertEquals("dinheiro", row(open.id).col("metodo"))
        compose.waitForText(s(MR.strings.receivables_status_pago))
    }

    @Test
    fun `the amount and due date are edited, and an amount that is not a number is refused`() {
        val orgId = signedInOwner()
        val r = receivable(orgId, customer(orgId, "Mercado Sol"), 120.0, LocalDate(2030, 1, 31))
        launchApp()
        openReceivables()
        compose.clickText(s(MR.strings.receivable_edit))
        compose.waitForText(s(MR.strings.receivable_edit_title))

        compose.replace(s(MR.strings.receivable_amount), "cento e vinte")
        compose.clickText(s(MR.strings.common_confirm))
        compose.waitForText(s(MR.strings.receivable_amount_hint))
        assertEquals(120.0, row(r.id).col("valor")!!.toDouble(), 0.0)

        compose.replace(s(MR.strings.receivable_amount), "275,50")
        compose.replace(s(MR.strings.receivable_due_date), "2030-02-28")
        compose.clickText(s(MR.strings.common_confirm))
        compose.waitOn { row(r.id).col("vencimento") == "2030-02-28" }
        assertEquals(275.5, row(r.id).col("valor")!!.toDouble(), 0.0)
        compose.waitForNoText(s(MR.strings.receivable_edit_title))
    }

    @Test
    fun `an overdue receivable sends a WhatsApp reminder through the UrlOpener`() {
        val orgId = signedInOwner()
        receivable(orgId, customer(orgId, "Padaria Central"), 200.0, LocalDate(2020, 1, 10))
        launchApp()
        openReceivables()
        compose.clickText(s(MR.strings.receivable_send_reminder))
        compose.waitOn { startedUrl()?.also { url ->
            assertTrue(url, url.startsWith("https://wa.me/5511999999999?text="))
            assertTrue(url, Uri.parse(url).getQueryParameter("text")!!.contains("Padaria Central"))
        } != null }
    }
}

/** A billed job's receivable of [valor], due on [vencimento]. */
internal fun receivable(orgId: String, customer: Customer, valor: Double, vencimento: LocalDate): Receivable = runBlocking {
    val jobs = inject<JobRepository>()
    val receivables = inject<ReceivableRepository>()
    val job = jobs.createJob(orgId, NewJob(customer.id, "Servico ${customer.nome}")).getOrThrow()
    jobs.updateBillingAmount(job.id, valor).getOrThrow()
    jobs.ensureReceivable(job.id).getOrThrow()
    val r = receivables.getReceivables(orgId).getOrThrow().single { it.jobId == job.id }
    receivables.updateReceivable(r.id, valor, vencimento).getOrThrow()
    r
}
