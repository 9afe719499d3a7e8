/*
 * Drives MainActivity through the quote list, board, form and detail. Each test first seeds its
 * own owner, customers and quotes with the harness helpers, then checks the outcome both on screen
 * and in the backend's tables. Every test opens the section through openQuotes, which lets the
 * app's start settle before tapping the navigation. It then acts with clickText, type and replace
 * and polls with waitFor. Quote statuses are read back through statusOf, and started URLs through
 * startedUrl.
 */
package org.dalvefen.presentation.screens

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.dalvefen.MR
import org.dalvefen.domain.model.BoardViewMode
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.domain.repository.BoardViewModeRepository
import org.dalvefen.domain.repository.JobRepository
import org.dalvefen.domain.repository.QuoteRepository
import org.dalvefen.presentation.util.formatCurrency
import org.dalvefen.stubs.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The quote screens from MainActivity, against the stand-in backend: the list and board, the quote
 * form and the quote detail.
 */
@Config(qualifiers = "w1280dp-h1000dp")
class QuotesScreensTest : AppTest() {
    /**
     * Reads the status from the repository rather than the screen. On a failed read, getOrThrow
     * throws out of waitFor and fails the test instead of being retried.
     */
    private fun statusOf(quoteId: String): QuoteStatus = runBlocking {
        inject<QuoteRepository>().getQuoteDetail(quoteId).getOrThrow().quote.status
    }

    /**
     * The add-quote button is the proof that the section has opened.
     */
    private fun openQuotes() = launchAt(s(MR.strings.nav_quotes), s(MR.strings.quote_add))

    @Test
    fun `quotes filter by status, switch to the board (kept) and move a quote from a card`() {
        val orgId = signedInOwner()
        val draft = quote(orgId, customer(orgId, "Padaria Central"))
        // The quote helper moves this quote rascunho -> enviado -> aprovado, so the two quotes sit
        // in different statuses.
        quote(orgId, customer(orgId, "Mercado Sol"), QuoteStatus.aprovado)
        openQuotes()
        waitForText("Padaria Central")
        waitForText("Mercado Sol")

        // The approved-status chip filters the list, so only Mercado Sol's quote stays.
        clickText(s(MR.strings.quote_status_aprovado))
        waitForNoText("Padaria Central")
        waitForText("Mercado Sol")

        // The board shows every quote, one column per status; a card's button moves its quote.
        clickText(s(MR.strings.view_kanban))
        waitForText("Padaria Central")
        // The switch is persisted under the key board-view-mode-quotes and is read here straight
        // from the repository.
        assertEquals(BoardViewMode.kanban, inject<BoardViewModeRepository>().read("board-view-mode-quotes"))
        // clickText taps the first enabled clickable node with this text. The test passes only
        // once the draft, the one quote still in rascunho, has moved to enviado.
        clickText(s(MR.strings.quote_status_enviado))
        waitFor { statusOf(draft.id) == QuoteStatus.enviado }
    }

    @Test
    fun `the form asks for a customer, then creates the quote with its lines and totals and opens it`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central")
        openQuotes()
        clickText(s(MR.strings.quote_add))
        waitForText(s(MR.strings.quote_create_title))

        // No customer: the save is refused and the customer field says so.
        clickText(s(MR.strings.common_save))
        waitForText(s(MR.strings.error_validation))
        // Filtering by org_id keeps out rows left by other tests, since all tests share the one
        // backend.
        assertTrue(backend.rows("quotes").none { it.text("org_id") == orgId })

        clickText(s(MR.strings.quote_customer))
        clickText("Padaria Central")
        type(s(MR.strings.quote_valid_until), "2030-05-20")
        type(s(MR.strings.quote_item_description), "Troca de compressor")
        replace(s(MR.strings.quote_item_quantity), "2")
        replace(s(MR.strings.quote_item_unit_price), "150")
        replace(s(MR.strings.quote_discount), "50")
        // Quantity 2 at 150 gives a subtotal of 300.00, and less the discount of 50 the total is
        // 250.00, both formatted as the screen formats currency.
        waitForText(formatCurrency(300.0))
        waitForText(formatCurrency(250.0))
        clickText(s(MR.strings.quote_payment_condition))
        clickText(s(MR.strings.payment_condition_pix))
        type(s(MR.strings.quote_notes), "Validade curta")
        clickText(s(MR.strings.common_save))

        waitFor { backend.rows("quotes").any { it.text("org_id") == orgId } }
        // single also asserts that the save made exactly one quote for this org.
        val row = backend.rows("quotes").single { it.text("org_id") == orgId }
        // The lines go in once the quote exists.
        waitFor { backend.rows("quote_items").any { it.text("quote_id") == row.text("id") } }
        assertEquals("2030-05-20", row.text("validade"))
        assertEquals("pix", row.text("condicao_pagamento"))
        assertEquals("Validade curta", row.text("notas"))
        // The discount column is compared as a number with zero tolerance, so its text form does
        // not matter.
        assertEquals(50.0, row.text("desconto")!!.toDouble(), 0.0)
        val items = backend.rows("quote_items").filter { it.text("quote_id") == row.text("id") }
        assertEquals(listOf("Troca de compressor"), items.map { it.text("descricao") })
        // The detail of the new quote, with its number from next_quote_number and its total.
        waitForText(s(MR.strings.quote_number, row.text("numero")!!.toInt()))
        waitForText(formatCurrency(250.0))
    }

    @Test
    fun `a line keeps its quantity as typed, so a half can be typed one key at a time`() {
        signedInOwner()
        openQuotes()
        clickText(s(MR.strings.quote_add))
        replace(s(MR.strings.quote_item_unit_price), "150")
        // The field keeps "0" and then "0." as typed rather than reparsing after each key. The
        // final "5" therefore makes 0.5, and at 150 each the line shows 75.00.
        replace(s(MR.strings.quote_item_quantity), "0")
        type(s(MR.strings.quote_item_quantity), ".")
        type(s(MR.strings.quote_item_quantity), "5")
        waitForText(formatCurrency(75.0))
    }

    @Test
    fun `the detail moves the status along, makes a share link, copies it and opens WhatsApp with it`() {
        val orgId = signedInOwner()
        // The helper's quote is one line of 2 x 150, so seeing 300.00 confirms the detail has
        // loaded.
        val q = quote(orgId, customer(orgId, "Padaria Central"))
        openQuotes()
        clickText("Padaria Central")
        waitForText(formatCurrency(300.0))

        clickText(s(MR.strings.quote_status_enviado))
        waitFor { statusOf(q.id) == QuoteStatus.enviado }
        // Sent: now only approval and refusal are offered.
        waitForText(s(MR.strings.quote_status_aprovado))

        clickText(s(MR.strings.quote_share))
        // The share link is shown inside longer text that starts with the backend's base URL,
        // hence the substring match.
        waitForText(backend.baseUrl, substring = true)
        clickText(s(MR.strings.quote_share_copy_link))
        // Reads the first item of the system clipboard, which the copy button must have set.
        val copied = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.startsWith(backend.baseUrl))

        clickText(s(MR.strings.quote_share_whatsapp))
        // Each poll takes the next started activity from Robolectric's shadow Application and
        // yields null until a VIEW intent appears. The assertions then run on that intent's URL.
        waitFor { startedUrl()?.also { url ->
            assertTrue(url, url.startsWith("https://wa.me/?text="))
            // A new link each time: the text carries the one the detail now shows.
            assertTrue(url, Uri.parse(url).getQueryParameter("text")!!.contains(backend.baseUrl + "/share/"))
        } != null }
    }

    @Test
    fun `the detail e-mails the quote (a bad address is refused) and opens the linked job`() {
        val orgId = signedInOwner()
        // The send dialog prefills this e-mail, which is checked below.
        val c = customer(orgId, "Padaria Central", email = "compras@padaria.example")
        val q = quote(orgId, c, QuoteStatus.aprovado)
        val job = runBlocking { inject<JobRepository>().createJob(orgId, NewJob(c.id, "Instalar compressor")).getOrThrow() }
        // The job made from the approved quote (the link is kept by the backend).
        backend.link("jobs", job.id, "quote_id", q.id)
        openQuotes()
        clickText("Padaria Central")
        // The linked job's title on the detail shows that the backend's quote_id link is read.
        waitForText("Instalar compressor")

        clickText(s(MR.strings.quote_share_email))
        waitForText("compras@padaria.example")
        // "compras" has no domain, so the send is refused with the invalid-address message and
        // nothing is sent.
        replace(s(MR.strings.quote_share_email_recipient), "compras")
        clickText(s(MR.strings.quote_share_email_send))
        waitForText(s(MR.strings.quote_share_email_invalid))
        replace(s(MR.strings.quote_share_email_recipient), "dono@padaria.example")
        clickText(s(MR.strings.quote_share_email_send))
        // The send is checked on the backend's record of sent e-mails, matched by recipient.
        waitFor { backend.sentEmails().any { it.to == "dono@padaria.example" } }

        clickText(s(MR.strings.quote_job_open))
        // The open-job button disappears once the app has left the quote detail, while the job's
        // title stays on the job's own screen.
        waitForNoText(s(MR.strings.quote_job_open))
        waitForText("Instalar compressor")
    }
}
