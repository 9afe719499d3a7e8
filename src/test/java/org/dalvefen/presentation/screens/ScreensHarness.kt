package org.dalvefen.presentation.screens

import android.content.Context
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.icerock.moko.resources.StringResource
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import org.dalvefen.MainActivity
import org.dalvefen.domain.model.LoginCredentials
import org.dalvefen.domain.repository.AuthRepository
import org.dalvefen.domain.repository.OrganizationRepository
import org.dalvefen.domain.repository.SessionRepository
import org.dalvefen.stubs.StandInBackend
import org.koin.java.KoinJavaComponent

/**
 * The stand-in backend the app's settings point at (MainActivity runs with the manifest's
 * DalvefenApplication, which starts Koin with the real appModule).
 */
internal object StandIn {
    private var started: StandInBackend? = null

    /** One backend for the whole run; every test makes its own users and organization. */
    val backend: StandInBackend
        get() = started ?: StandInBackend(seatsByPlan = mapOf("autonomo" to 10, "equipe" to 10)).also { b ->
            val url = b.start()
            listOf("supabase.url", "bff.baseUrl", "analytics.host").forEach { System.setProperty(it, url) }
            started = b
        }
}

internal const val PASSWORD = "segredo123"

internal inline fun <reified T : Any> inject(): T = KoinJavaComponent.get(T::class.java)

/** The app's text for a key, as the screens show it. */
internal fun s(res: StringResource, vararg args: Any): String =
    ApplicationProvider.getApplicationContext<Context>().getString(res.resourceId, *args)

internal fun newEmail(who: String) = "$who-${UUID.randomUUID()}@example.com"

/** Signs in as a new account that owns a new organization; returns the org id. */
internal fun signedInOwner(email: String = newEmail("dono"), nome: String = "Dona Ana"): String = runBlocking {
    StandIn.backend.signUp(email, PASSWORD, nome)
    signIn(email)
    val org = inject<OrganizationRepository>().createOrganization("Oficina ${UUID.randomUUID()}", "org-${UUID.randomUUID()}").getOrThrow()
    inject<SessionRepository>().invalidate()
    org.id
}

internal suspend fun signIn(email: String) {
    inject<AuthRepository>().login(LoginCredentials(email, PASSWORD)).getOrThrow()
    inject<SessionRepository>().invalidate()
}

internal fun launchApp(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

// ---- finders that wait: the screens load over the loopback backend ----------------------------

internal fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeoutMs: Long = 15_000) {
    waitOrDump(timeoutMs) { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }
}

internal fun ComposeTestRule.waitForNoText(text: String, timeoutMs: Long = 15_000) {
    waitOrDump(timeoutMs) { onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }
}

/** waitUntil that first lets the app run, and prints the screen when the wait times out. */
private fun ComposeTestRule.waitOrDump(timeoutMs: Long, condition: () -> Boolean) {
    try {
        waitUntil(timeoutMs) {
            waitForIdle()
            condition()
        }
    } catch (e: Throwable) {
        val roots = onAllNodes(isRoot())
        System.err.println((0 until roots.fetchSemanticsNodes().size).joinToString("\n") { roots[it].printToString(99) })
        throw e
    }
}

/** The enabled clickable node showing [text] (a button, a nav item, a row; no text field). */
internal fun ComposeTestRule.clickText(text: String) {
    val matcher = hasText(text) and hasClickAction() and isEnabled() and !hasSetTextAction()
    waitOrDump(15_000) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(matcher)[0].also { runCatching { it.performScrollTo() } }.performClick()
}

/** As [clickText], for the last such node (a dialog's button over the screen's own). */
internal fun ComposeTestRule.clickLast(text: String) {
    val matcher = hasText(text) and hasClickAction() and isEnabled() and !hasSetTextAction()
    waitOrDump(15_000) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    val nodes = onAllNodes(matcher)
    nodes[nodes.fetchSemanticsNodes().size - 1].performClick()
}

/**
 * Opens a section from the shell's navigation and waits for [shows]. The click is repeated while the
 * app is still settling its start (the session check can rebuild the admin graph once).
 */
internal fun ComposeTestRule.openSection(navLabel: String, shows: String) {
    repeat(3) {
        clickText(navLabel)
        val opened = runCatching {
            waitUntil(5_000) {
                waitForIdle()
                onAllNodesWithText(shows).fetchSemanticsNodes().isNotEmpty()
            }
        }.isSuccess
        if (opened) return
    }
    waitForText(shows)
}

/** Opens the select field labelled [label] and picks [option]. */
internal fun ComposeTestRule.pick(label: String, option: String) {
    waitForText(label)
    onAllNodesWithText(label)[0].also { runCatching { it.performScrollTo() } }.performClick()
    waitForText(option)
    val entries = onAllNodesWithText(option)
    entries[entries.fetchSemanticsNodes().size - 1].performClick()
}

/** The text field labelled [label]. */
internal fun ComposeTestRule.field(label: String): SemanticsNodeInteraction {
    waitOrDump(15_000) { onAllNodes(hasText(label) and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    return onAllNodes(hasText(label) and hasSetTextAction())[0].also { runCatching { it.performScrollTo() } }
}

internal fun ComposeTestRule.type(label: String, text: String) = field(label).performTextInput(text)

internal fun ComposeTestRule.replace(label: String, text: String) = field(label).performTextReplacement(text)

/**
 * Waits until [check] holds, for state the backend keeps. Checks read the stand-in's tables, never
 * the app's own clients, so the test thread does not call into the app while it works.
 */
internal fun ComposeTestRule.waitFor(timeoutMs: Long = 15_000, check: () -> Boolean) {
    waitOrDump(timeoutMs, check)
}

/** The stand-in's rows of [table] whose columns equal [where] (as text). */
internal fun rows(table: String, vararg where: Pair<String, String?>): List<JsonObject> =
    StandIn.backend.rows(table).filter { row -> where.all { (column, value) -> row.text(column) == value } }

internal fun JsonObject.text(column: String): String? = (this[column] as? JsonPrimitive)?.contentOrNull
