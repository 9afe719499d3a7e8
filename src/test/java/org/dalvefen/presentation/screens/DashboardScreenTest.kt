package org.dalvefen.presentation.screens

import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.JsonPrimitive
import org.dalvefen.MR
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.stubs.text
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The owner's dashboard from MainActivity, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1000dp")
class DashboardScreenTest {
    @get:Rule(order = 0)
    val koin = object : ExternalResource() {
        override fun before() { settingsAtStandIn() }
        override fun after() { stopKoin() }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun backToDashboard() {
        compose.clickText(s(MR.strings.nav_dashboard))
        compose.waitForDashboard()
    }

    /** Sets the organization's subscription status, as billing would. */
    private fun subscriptionStatus(orgId: String, status: String) {
        StandIn.backend.tables.rows("subscriptions").single { it.text("org_id") == orgId }["status"] = JsonPrimitive(status)
    }

    @Test
    fun `the dashboard shows stats, attention items, month and activity, each leading to its screen`() {
        val orgId = signedInOwner()
        quote(orgId, customer(orgId, "Padaria Central"), QuoteStatus.enviado)
        receivable(orgId, customer(orgId, "Mercado Sol"), 200.0, LocalDate(2020, 1, 10))
        launchApp()
        compose.waitForDashboard()
        compose.waitForText(s(MR.strings.dashboard_stats_active_quotes), substring = true)
        compose.waitForText(s(MR.strings.home_month_quotes_waiting), substring = true)

        // Quote without reply: the nudge opens WhatsApp with the message.
        compose.clickText(s(MR.strings.home_attention_action_nudge))
        compose.waitOn { startedUrl()?.also { url ->
            assertTrue(url, url.startsWith("https://wa.me/?text="))
            assertTrue(url, Uri.parse(url).getQueryParameter("text")!!.isNotBlank())
        } != null }

        // Overdue receivable: charge leads to the receivables.
        compose.clickText(s(MR.strings.home_attention_action_charge))
        compose.waitForText(s(MR.strings.receivables_section_title))

        // Recent activity leads to the quote, a stat card to its list, a month card to its list.
        backToDashboard()
        compose.clickText("Padaria Central")
        compose.waitForText(s(MR.strings.quote_number, 1))
        backToDashboard()
        compose.clickText(s(MR.strings.dashboard_stats_active_jobs))
        compose.waitForText(s(MR.strings.job_add))
        backToDashboard()
        compose.clickText(s(MR.strings.home_month_quotes_waiting))
        compose.waitForText(s(MR.strings.quote_add))
    }

    @Test
    fun `the onboarding checklist leads to creating a customer, quote, asset and job`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central")
        launchApp()
        compose.waitForDashboard()
        listOf(
            MR.strings.home_step_customer to MR.strings.customers_create_title,
            MR.strings.home_step_quote to MR.strings.quote_create_title,
            MR.strings.home_step_asset to MR.strings.assets_create_title,
            MR.strings.home_step_job to MR.strings.job_create_title,
        ).forEachIndexed { i, (step, form) ->
            if (i > 0) backToDashboard()
            compose.clickText(s(step))
            compose.waitForText(s(form))
        }
    }

    @Test
    fun `a read-only subscription shows its banner and a blocked one replaces the dashboard, both leading to settings`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central")
        subscriptionStatus(orgId, "past_due")
        launchApp()
        compose.waitForText(s(MR.strings.dashboard_subscription_read_only_title))
        compose.waitForDashboard()
        compose.clickText(s(MR.strings.dashboard_subscription_read_only_cta))
        compose.waitForText(s(MR.strings.settings_title))

        subscriptionStatus(orgId, "cancelada")
        compose.clickText(s(MR.strings.nav_dashboard))
        compose.waitForText(s(MR.strings.dashboard_subscription_blocked_title))
        compose.waitForNoText(s(MR.strings.home_attention_title))
        compose.clickText(s(MR.strings.dashboard_subscription_blocked_cta))
        compose.waitForText(s(MR.strings.settings_title))
    }

    @Test
    fun `a failed load shows the error with a retry that loads again, and sign out leads to the login`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central")
        launchApp()
        compose.waitForDashboard()

        // The backend goes away: a new visit to the dashboard fails and offers the retry.
        val port = Uri.parse(StandIn.backend.baseUrl).port
        StandIn.backend.stop()
        try {
            compose.clickText(s(MR.strings.nav_quotes))
            compose.clickText(s(MR.strings.nav_dashboard))
            compose.waitForText(s(MR.strings.common_retry), timeoutMs = 30_000)
        } finally {
            StandIn.backend.start(port)
        }
        compose.clickText(s(MR.strings.common_retry))
        compose.waitForNoText(s(MR.strings.common_retry))
        compose.waitForText(s(MR.strings.home_attention_title))

        compose.clickText(s(MR.strings.settings_sign_out))
        compose.waitForText(s(MR.strings.login_password))
    }
}
