package org.dalvefen.presentation.screens

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.dalvefen.MR
import org.dalvefen.domain.model.BoardViewMode
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.CustomerAddress
import org.dalvefen.domain.model.CustomerInput
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.model.NewQuote
import org.dalvefen.domain.model.NewQuoteItem
import org.dalvefen.domain.model.Quote
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.domain.repository.BoardViewModeRepository
import org.dalvefen.domain.repository.CustomerRepository
import org.dalvefen.domain.repository.JobRepository
import org.dalvefen.domain.repository.QuoteRepository
import org.dalvefen.presentation.util.formatCurrency
import org.dalvefen.stubs.text
import org.dalvefen.stubs.textOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The quote screens from MainActivity, against the stand-in backend: the list and board, the quote
 * form and the quote detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1000dp")
class QuotesScreensTest {
    @get:Rule(order = 0)
    val koin = object : ExternalResource() {
        override fun before() { settingsAtStandIn() }
        override fun after() { stopKoin() }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun statusOf(quoteId: String): QuoteStatus = runBlocking {
        inject<QuoteRepository>().getQuoteDetail(quoteId).getOrThrow().quote.status
    }

    private fun openQuotes() {
        compose.waitForDashboard()
        compose.clickText(s(MR.strings.nav_quotes))
        compose.waitForText(s(MR.strings.quote_add))
    }

    @Test
    fun `quotes filter by status, switch to the board (kept) and move a quote from a card`() {
        val orgId = signedInOwner()
        val draft = quote(orgId, customer(orgId, "Padaria Central"))
        quote(orgId, customer(orgId, "Mercado Sol"), QuoteStatus.aprovado)
        launchApp()
        openQuotes()
        compose.waitForText("Padaria Central")
        compose.waitForText("Mercado Sol")

        compose.clickText(s(MR.strings.quote_status_aprovado))
        compose.waitForNoText("Padaria Central")
        compose.waitForText("Mercado Sol")

        // The board shows every quote, one column per status; a card's button moves its quote.
        compose.clickText(s(MR.strings.view_kanban))
        compose.waitForText("Padaria Central")
        assertEquals(BoardViewMode.kanban, inject<BoardViewModeRepository>().read("board-view-mode-quotes"))
        compose.clickText(s(MR.strings.quote_status_enviado))
        compose.waitOn { statusOf(draft.id) == QuoteStatus.enviado }
    }

    @Test
    fun `the form asks for a customer, then creates the quote with its lines and totals and opens it`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central")
        launchApp()
        openQuotes()
        compose.clickText(s(MR.strings.quote_add))
        compose.waitForText(s(MR.strings.quote_create_title))

        // No customer: the save is refused and the customer field says so.
        compose.clickText(s(MR.strings.common_save))
        compose.waitForText(s(MR.strings.error_validation))
        assertTrue(StandIn.backend.rows("quotes").none { it.col("org_id") == orgId })

        compose.clickText(s(MR.strings.quote_customer))
        compose.clickText("Padaria Central")
        compose.type(s(MR.strings.quote_valid_until), "2030-05-20")
        compose.type(s(MR.strings.quote_item_description), "Troca de compressor")
        compose.replace(s(MR.strings.quote_item_quantity), "2")
        compose.replace(s(MR.strings.quote_item_unit_price), "150")
        compose.replace(s(MR.strings.quote_discount), "50")
        compose.waitForText(formatCurrency(300.0))
        compose.waitForText(formatCurrency(250.0))
        compose.clickText(s(MR.strings.quote_payment_condition))
        compose.clickText(s(MR.strings.payment_condition_pix))
        compose.type(s(MR.strings.quote_notes), "Validade curta")
        compose.clickText(s(MR.strings.common_save))

        compose.waitOn { StandIn.backend.rows("quotes").any { it.col("org_id") == orgId } }
        val row = StandIn.backend.rows("quotes").single { it.col("org_id") == orgId }
        // The lines go in once the quote exists.
        compose.waitOn { StandIn.backend.rows("quote_items").any { it.col("quote_id") == row.col("id") } }
        assertEquals("2030-05-20", row.col("validade"))
        assertEquals("pix", row.col("condicao_pagamento"))
        assertEquals("Validade curta", row.col("notas"))
        assertEquals(50.0, row.col("desconto")!!.toDouble(), 0.0)
        val items = StandIn.backend.rows("quote_items").filter { it.col("quote_id") == row.col("id") }
        assertEquals(listOf("Troca de compressor"), items.map { it.col("descricao") })
        // The detail of the new quote, with its number from next_quote_number and its total.
        compose.waitForText(s(MR.strings.quote_number, row.col("numero")!!.toInt()))
        compose.waitForText(formatCurrency(250.0))
    }

    @Test
    fun `the detail moves the status along, makes a share link, copies it and opens WhatsApp with it`() {
        val orgId = signedInOwner()
        val q = quote(orgId, customer(orgId, "Padaria Central"))
        launchApp()
        openQuotes()
        compose.clickText("Padaria Central")
        compose.waitForText(formatCurrency(300.0))

        compose.clickText(s(MR.strings.quote_status_enviado))
        compose.waitOn { statusOf(q.id) == QuoteStatus.enviado }
        // Sent: now only approval and refusal are offered.
        compose.waitForText(s(MR.strings.quote_status_aprovado))

        compose.clickText(s(MR.strings.quote_share))
        compose.waitForText(StandIn.backend.baseUrl, substring = true)
        compose.clickText(s(MR.strings.quote_share_copy_link))
        val copied = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.startsWith(StandIn.backend.baseUrl))

        compose.clickText(s(MR.strings.quote_share_whatsapp))
        compose.waitOn { startedUrl()?.also { url ->
            assertTrue(url, url.startsWith("https://wa.me/?text="))
            // A new link each time: the text carries the one the detail now shows.
            assertTrue(url, Uri.parse(url).getQueryParameter("text")!!.contains(StandIn.backend.baseUrl + "/share/"))
        } != null }
    }

    @Test
    fun `the detail e-mails the quote (a bad address is refused) and opens the linked job`() {
        val orgId = signedInOwner()
        val c = customer(orgId, "Padaria Central", email = "compras@padaria.example")
        val q = quote(orgId, c, QuoteStatus.aprovado)
        val job = runBlocking { inject<JobRepository>().createJob(orgId, NewJob(c.id, "Instalar compressor")).getOrThrow() }
        // The job made from the approved quote (the link is kept by the backend).
        StandIn.backend.link("jobs", job.id, "quote_id", q.id)
        launchApp()
        openQuotes()
        compose.clickText("Padaria Central")
        compose.waitForText("Instalar compressor")

        compose.clickText(s(MR.strings.quote_share_email))
        compose.waitForText("compras@padaria.example")
        compose.replace(s(MR.strings.quote_share_email_recipient), "compras")
        compose.clickText(s(MR.strings.quote_share_email_send))
        compose.waitForText(s(MR.strings.quote_share_email_invalid))
        compose.replace(s(MR.strings.quote_share_email_recipient), "dono@padaria.example")
        compose.clickText(s(MR.strings.quote_share_email_send))
        compose.waitOn { StandIn.backend.sentEmails().any { it.to == "dono@padaria.example" } }

        compose.clickText(s(MR.strings.quote_job_open))
        compose.waitForNoText(s(MR.strings.quote_job_open))
        compose.waitForText("Instalar compressor")
    }
}

internal fun customer(orgId: String, nome: String, email: String = ""): Customer = runBlocking {
    inject<CustomerRepository>().createCustomer(orgId, CustomerInput(nome = nome, documento = "", telefone = "", email = email, endereco = CustomerAddress(), notas = "", ativo = true)).getOrThrow()
}

/** A quote of one line (2 x 150.00), moved along the allowed path to [status]. */
internal fun quote(orgId: String, customer: Customer, status: QuoteStatus = QuoteStatus.rascunho): Quote = runBlocking {
    val quotes = inject<QuoteRepository>()
    val item = NewQuoteItem("Troca de compressor", 2.0, 150.0)
    val quote = quotes.createQuote(orgId, NewQuote(customer.id, null, 0.0, null, "", listOf(item))).getOrThrow()
    // The allowed path: rascunho -> enviado -> aprovado/recusado.
    if (status != QuoteStatus.rascunho) quotes.updateStatus(quote.id, QuoteStatus.enviado).getOrThrow()
    if (status == QuoteStatus.aprovado || status == QuoteStatus.recusado) quotes.updateStatus(quote.id, status).getOrThrow()
    quote
}

/** The URL of the next VIEW intent the app started (the UrlOpener's), if any. */
internal fun startedUrl(): String? =
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        ?.takeIf { it.action == Intent.ACTION_VIEW }?.data?.toString()

/**
 * Points the app's settings at the run's stand-in, which other test classes may have left pointing
 * at backends of their own.
 */
internal fun settingsAtStandIn() {
    val url = StandIn.backend.baseUrl
    listOf("supabase.url", "bff.baseUrl", "analytics.host").forEach { System.setProperty(it, url) }
}

/** Waits until the app has settled on the dashboard after the launch, before the menu is used. */
internal fun androidx.compose.ui.test.junit4.ComposeTestRule.waitForDashboard() {
    waitForText(s(MR.strings.dashboard_welcome, "Dona"))
}

/**
 * Waits until [check] holds. Reading the semantics tree first lets the main looper run, so the
 * screen's coroutines go on while the check looks at the backend or the started activities.
 */
internal fun androidx.compose.ui.test.junit4.ComposeTestRule.waitOn(timeoutMs: Long = 15_000, check: suspend () -> Boolean) {
    waitUntil(timeoutMs) {
        onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes()
        kotlinx.coroutines.runBlocking { check() }
    }
}

/** A column of a row as the backend shows it, as text. */
internal fun JsonObject.col(name: String): String? = this[name].textOrNull()

/** Sets [column] of the [table] row [id] as the backend's own triggers and jobs would. */
internal fun org.dalvefen.stubs.StandInBackend.link(table: String, id: String, column: String, value: String) {
    tables.rows(table).single { it.text("id") == id }[column] = JsonPrimitive(value)
}
