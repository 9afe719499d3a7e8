/*
 * Checks the owner's dashboard: its stats, attention items, month and activity cards and where
 * each leads, its subscription states and how it recovers from a failed load. Tests seed rows,
 * launch signed in, and return with backToDashboard between navigations. subscriptionStatus writes
 * directly into the backend's subscriptions table, so the app sees the new status only when the
 * dashboard loads again. The failure test stops the backend, then restarts it on the same port so
 * the app can reach it again.
 */
package org.dalvefen.presentation.screens

import android.net.Uri
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.JsonPrimitive
import org.dalvefen.MR
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.stubs.text
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The owner's dashboard from MainActivity, against the stand-in backend. */
@Config(qualifiers = "w1280dp-h1000dp")
class DashboardScreenTest : AppTest() {
    /**
     * Waits for the welcome line, so later clicks land on a loaded dashboard rather than the
     * screen being left.
     */
    private fun backToDashboard() = openSection(s(MR.strings.nav_dashboard), s(MR.strings.dashboard_welcome, "Dona"))

    /** Sets the organization's subscription status, as billing would. */
    private fun subscriptionStatus(orgId: String, status: String) {
        // single throws unless the organisation has exactly one subscription row. The status field
        // of that row is replaced in place.
        backend.tables.rows("subscriptions").single { it.text("org_id") == orgId }["status"] = JsonPrimitive(status)
    }

    @Test
    fun `the dashboard shows stats, attention items, month and activity, each leading to its screen`() {
        val orgId = signedInOwner()
        // A quote in the enviado status provides the waiting-reply nudge. The overdue receivable
        // below provides the charge item.
        quote(orgId, customer(orgId, "Padaria Central"), QuoteStatus.enviado)
        receivable(orgId, customer(orgId, "Mercado Sol"), 200.0, LocalDate(2020, 1, 10))
        launchSignedIn()
        waitForText(s(MR.strings.dashboard_stats_active_quotes), substring = true)
        waitForText(s(MR.strings.home_month_quotes_waiting), substring = true)

        // Quote without reply: the nudge opens WhatsApp with the message.
        clickText(s(MR.strings.home_attention_action_nudge))
        // Repeats until startedUrl returns a value, then checks that it targets WhatsApp's share
        // endpoint.
        waitFor { startedUrl()?.also { url ->
            assertTrue(url, url.startsWith("https://wa.me/?text="))
            // The text query parameter is decoded by Uri and must hold a non-blank message.
            assertTrue(url, Uri.parse(url).getQueryParameter("text")!!.isNotBlank())
        } != null }

        // Overdue receivable: charge leads to the receivables.
        clickText(s(MR.strings.home_attention_action_charge))
        waitForText(s(MR.strings.receivables_section_title))

        // Recent activity leads to the quote, a stat card to its list, a month card to its list.
        backToDashboard()
        clickText("Padaria Central")
        // The organisation's only quote carries number 1, so the quote screen shows that number.
        waitForText(s(MR.strings.quote_number, 1))
        backToDashboard()
        clickText(s(MR.strings.dashboard_stats_active_jobs))
        waitForText(s(MR.strings.job_add))
        backToDashboard()
        clickText(s(MR.strings.home_month_quotes_waiting))
        waitForText(s(MR.strings.quote_add))
    }

    @Test
    fun `the onboarding checklist leads to creating a customer, quote, asset and job`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central")
        launchSignedIn()
        // Each step is paired with the title of the create form it should open. From the second
        // step on, the dashboard is reopened first, because the previous click left it.
        listOf(
            MR.strings.home_step_customer to MR.strings.customers_create_title,
            MR.strings.home_step_quote to MR.strings.quote_create_title,
            MR.strings.home_step_asset to MR.strings.assets_create_title,
            MR.strings.home_step_job to MR.strings.job_create_title,
        ).forEachIndexed { i, (step, form) ->
            if (i > 0) backToDashboard()
            clickText(s(step))
            waitForText(s(form))
        }
    }

    @Test
    fun `a read-only subscription shows its banner and a blocked one replaces the dashboard, both leading to settings`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central")
        // past_due makes the dashboard show the read-only banner.
        subscriptionStatus(orgId, "past_due")
        launchSignedIn()
        waitForText(s(MR.strings.dashboard_subscription_read_only_title))
        clickText(s(MR.strings.dashboard_subscription_read_only_cta))
        waitForText(s(MR.strings.settings_title))

        // cancelada blocks the dashboard: the blocked title appears and the attention section is
        // gone.
        subscriptionStatus(orgId, "cancelada")
        // Returning to the dashboard makes it load again and pick up the changed status.
        clickText(s(MR.strings.nav_dashboard))
        waitForText(s(MR.strings.dashboard_subscription_blocked_title))
        waitForNoText(s(MR.strings.home_attention_title))
        clickText(s(MR.strings.dashboard_subscription_blocked_cta))
        waitForText(s(MR.strings.settings_title))
    }

    @Test
    fun `a failed load shows the error with a retry that loads again, and sign out leads to the login`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central")
        launchSignedIn()

        // The backend goes away: a new visit to the dashboard fails and offers the retry.
        val port = Uri.parse(backend.baseUrl).port
        backend.stop()
        try {
            clickText(s(MR.strings.nav_quotes))
            clickText(s(MR.strings.nav_dashboard))
            // Waits up to 30 seconds for the retry text to appear, since the failed request may
            // take a while to be reported.
            waitFor(30_000) { !hasNo(s(MR.strings.common_retry)) }
        } finally {
            // finally restarts the backend even if the wait fails, so the retry below has
            // something to reach.
            backend.start(port)
        }
        clickText(s(MR.strings.common_retry))
        waitForNoText(s(MR.strings.common_retry))
        waitForText(s(MR.strings.home_attention_title))

        clickText(s(MR.strings.settings_sign_out))
        // Signing out ends on the login screen, recognised by its password label.
        waitForText(s(MR.strings.login_password))
    }
}
