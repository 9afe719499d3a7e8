/*
 * Tests analytics end to end. It covers events and screen views recorded by the running app, the
 * identified user's properties, sending when the app goes to the background, keeping a failed
 * batch, and error reports through TrackErrorUseCase. Events go into a local SQLDelight queue and
 * are sent in batches to the backend's capture endpoint. Most tests flush repeatedly until the
 * expected event appears among the backend's captured events. The retry test builds the store and
 * data source itself so it controls the host and the queue.
 */
package org.dalvefen.presentation.analytics

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import io.sentry.Sentry
import java.net.ServerSocket
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.dalvefen.MR
import org.dalvefen.data.AnalyticsConfig
import org.dalvefen.data.datasource.analytics.PosthogAnalyticsDataSource
import org.dalvefen.data.local.analytics.DalvefenAnalytics
import org.dalvefen.data.local.analytics.SqlDelightAnalyticsEventStore
import org.dalvefen.domain.model.AnalyticsEvent
import org.dalvefen.domain.model.AnalyticsUser
import org.dalvefen.domain.model.LoginCredentials
import org.dalvefen.domain.repository.AnalyticsRepository
import org.dalvefen.domain.repository.AuthRepository
import org.dalvefen.domain.repository.OrganizationRepository
import org.dalvefen.domain.repository.SessionRepository
import org.dalvefen.domain.usecase.TrackErrorUseCase
import org.dalvefen.presentation.screens.AppTest
import org.dalvefen.presentation.screens.PASSWORD
import org.dalvefen.presentation.screens.inject
import org.dalvefen.presentation.screens.s
import org.dalvefen.presentation.screens.signedInOwner
import org.dalvefen.stubs.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Events and screen views recorded while the app runs reach the stand-in's `/capture/`; the queue
 * keeps a batch whose send failed; handled errors go through TrackErrorUseCase.
 */
@Config(qualifiers = "w1280dp-h1000dp")
class AnalyticsTest : AppTest() {
    private val password = PASSWORD

    /** The captured event named [name] whose properties hold every pair of [with]. */
    private fun captured(name: String, with: Map<String, String>): JsonObject? =
        backend.capturedEvents().firstOrNull { event ->
            val props = event["properties"]?.jsonObject ?: return@firstOrNull false
            event["event"]?.jsonPrimitive?.content == name &&
                with.all { (k, v) -> props[k]?.jsonPrimitive?.content == v }
        }

    /**
     * Polls every 50 ms for at most 20 seconds; the checks are suspending, so they run inside
     * runBlocking.
     */
    private fun waitForStore(check: suspend () -> Boolean) = runBlocking {
        withTimeout(20_000) { while (!check()) delay(50) }
    }

    /** Flushes the app's analytics queue until [check] holds, letting the main looper run meanwhile. */
    private fun flushUntil(check: () -> Boolean) = compose.waitUntil(20_000) {
        // Flushes on every poll, since events may still be joining the queue when a flush runs.
        inject<AnalyticsRepository>().flush()
        Thread.sleep(50)
        check()
    }

    @Test
    fun `events and screen views recorded while using the app reach capture with their properties`() {
        // An owner with an organization, signed out again: the app starts at its login screen.
        val email = "dono-${UUID.randomUUID()}@example.com"
        val userId = backend.signUp(email, password, "Dona Ana")
        val orgId = runBlocking {
            inject<AuthRepository>().login(LoginCredentials(email, password)).getOrThrow()
            val org = inject<OrganizationRepository>().createOrganization("Oficina Ana", "org-${UUID.randomUUID()}").getOrThrow()
            inject<AuthRepository>().signOut().getOrThrow()
            // Clears the cached session, so the app launched below starts signed out.
            inject<SessionRepository>().invalidate()
            org.id
        }

        launch()
        waitForText(s(MR.strings.login_email))
        // Fields are found by label text plus a set-text action, taking the first match.
        compose.onAllNodes(hasText(s(MR.strings.login_email)) and hasSetTextAction())[0].performTextInput(email)
        compose.onAllNodes(hasText(s(MR.strings.login_password)) and hasSetTextAction())[0].performTextInput(password)
        clickText(s(MR.strings.login_submit))
        waitForText(s(MR.strings.nav_dashboard))

        flushUntil {
            captured("login_completed", mapOf("method" to "password")) != null &&
                captured("\$identify", mapOf("distinct_id" to userId, "org_id" to orgId, "nome" to "Dona Ana")) != null &&
                captured("screen_viewed", mapOf("screen" to "dashboard", "distinct_id" to userId)) != null
        }
    }

    @Test
    fun `screen views queued below a batch are sent when the app goes to the background`() {
        signedInOwner()
        val userId = UUID.randomUUID().toString()
        // A fresh random id ties the screen views checked below to this test alone.
        inject<AnalyticsRepository>().identify(AnalyticsUser(userId))
        launchAt(s(MR.strings.nav_customers), s(MR.strings.customers_add))
        openSection(s(MR.strings.nav_quotes), s(MR.strings.quote_add))
        // Moving the activity to CREATED puts it in the background, which must send the queued
        // views with no flush from the test.
        scenario!!.moveToState(Lifecycle.State.CREATED)
        waitFor { listOf("customers", "quotes").all { captured("screen_viewed", mapOf("screen" to it, "distinct_id" to userId)) != null } }
    }

    @Test
    fun `a failed send keeps the batch queued and a later send delivers it`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The store uses its own in-memory database (null name), apart from the app's queue.
        val store = SqlDelightAnalyticsEventStore(DalvefenAnalytics(AndroidSqliteDriver(DalvefenAnalytics.schema, context, null)))
        // A port nothing listens on yet; the second backend starts there later.
        val port = ServerSocket(0).use { it.localPort }
        // The key and host are set here, so this data source does not use the app's own analytics
        // settings.
        val config = AnalyticsConfig(apiKey = "stand-in-analytics-key", host = "http://127.0.0.1:$port", maxRetries = 2, retryBackoffMs = 10)
        val analytics = PosthogAnalyticsDataSource(config, store)
        val marker = UUID.randomUUID().toString()

        analytics.enqueue(AnalyticsEvent("job_created", mapOf("job_id" to marker)))
        // Enqueue stores in the background, so the test waits for the row before flushing.
        waitForStore { store.count() == 1L }
        analytics.flush()
        // Nothing listens on the port, so the send fails and the event stays queued with one
        // attempt.
        waitForStore { store.pending(10).single().attempts == 1 }

        // Any answer but 200/202 is a failed send too.
        val notFound = PosthogAnalyticsDataSource(config.copy(host = "${backend.baseUrl}/nowhere"), store)
        // A second data source over the same store sends the same queued event, raising its
        // attempts to 2.
        notFound.flush()
        waitForStore { store.pending(10).single().attempts == 2 }

        val later = StandInBackend()
        // Starts on the port reserved earlier, so the first data source's host now answers.
        later.start(port)
        try {
            analytics.flush()
            // A successful send empties the queue, and the single captured event is the queued one
            // with its marker.
            waitForStore { store.count() == 0L }
            val sent = later.capturedEvents().single()
            assertEquals("job_created", sent["event"]?.jsonPrimitive?.content)
            assertEquals(marker, sent["properties"]?.jsonObject?.get("job_id")?.jsonPrimitive?.content)
        } finally {
            // Stopped in finally, so the server is released even when an assertion fails.
            later.stop()
        }
    }

    @Test
    fun `a handled error is reported through TrackErrorUseCase while crash reporting stays off`() {
        // No Sentry DSN in the settings: the Application leaves crash reporting off.
        assertFalse(Sentry.isEnabled())
        val marker = UUID.randomUUID().toString()
        // Reported as non-fatal for the jobs area. The captured event must carry the exception's
        // class name, its message and fatal as the text false.
        inject<TrackErrorUseCase>().report(area = "jobs", error = IllegalStateException(marker), fatal = false, screen = "jobs")
        flushUntil {
            captured("error_occurred", mapOf("area" to "jobs", "error_kind" to "IllegalStateException", "message" to marker, "fatal" to "false")) != null
        }
    }
}
