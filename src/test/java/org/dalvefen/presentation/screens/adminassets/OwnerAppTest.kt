package org.dalvefen.presentation.screens.adminassets

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import dev.icerock.moko.resources.StringResource
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.dalvefen.MainActivity
import org.dalvefen.domain.model.LoginCredentials
import org.dalvefen.domain.repository.AuthRepository
import org.dalvefen.domain.repository.OrganizationRepository
import org.dalvefen.domain.repository.SessionRepository
import org.dalvefen.presentation.screens.StandIn
import org.dalvefen.stubs.StandInBackend
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app from MainActivity (with its Application and Koin graph) against the backend stand-in,
 * signed in as the owner of a new organization before the activity starts (so it opens on the
 * dashboard). Wide enough for the sidebar, where every admin screen has its entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1000dp")
abstract class OwnerAppTest {

    companion object {
        /** The first screen of a test class also pays for the sandbox's start. */
        const val TIMEOUT = 30_000L

        /** The run's one stand-in (shared with the other screen tests), started before the app. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StandIn.backend
        }
    }

    val backend: StandInBackend get() = StandIn.backend

    /** The organization of the signed-in owner. */
    lateinit var orgId: String

    @get:Rule(order = 0)
    val owner = object : ExternalResource() {
        override fun before() = try {
            // Other test classes point the settings at stand-ins of their own; the app's clients
            // are made on first use, after this.
            listOf("supabase.url", "bff.baseUrl", "analytics.host").forEach { System.setProperty(it, backend.baseUrl) }
            runBlocking {
                val email = "dono-${UUID.randomUUID()}@example.com"
                backend.signUp(email, "segredo123", "Dona Ana")
                inject<AuthRepository>().login(LoginCredentials(email, "segredo123")).getOrThrow()
                orgId = inject<OrganizationRepository>()
                    .createOrganization("Oficina Teste", "org-${UUID.randomUUID()}").getOrThrow().id
                inject<SessionRepository>().invalidate()
            }
        } catch (e: Throwable) {
            // after() does not run when before() fails; the next test's Application starts Koin.
            stopKoin()
            throw e
        }

        override fun after() {
            stopKoin()
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    inline fun <reified T : Any> inject(): T = KoinJavaComponent.get(T::class.java)

    /** The app's text for [res]. */
    fun s(res: StringResource, vararg args: Any): String =
        ApplicationProvider.getApplicationContext<Context>().getString(res.resourceId, *args)

    fun <T> seed(block: suspend () -> T): T = runBlocking { block() }

    fun waitForText(text: String, substring: Boolean = false) = compose.waitUntil(TIMEOUT) {
        compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
    }

    fun waitUntilGone(text: String) = compose.waitUntil(TIMEOUT) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()
    }

    fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(TIMEOUT) {
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * From the dashboard, the sidebar entry [label]; waits for [title] of the screen it opens. The
     * app's start sends the signed-in user to the dashboard once more after its first frames, so
     * an early tap can be undone: the tap is repeated until the screen stays.
     */
    fun openFromSidebar(label: String, title: String) {
        val deadline = System.currentTimeMillis() + TIMEOUT
        while (true) {
            waitForText(label)
            compose.onNodeWithText(label).performClick()
            val stayed = runCatching {
                compose.waitUntil(5_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
                Thread.sleep(1_000)
                compose.waitForIdle()
                compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty()
            }.getOrDefault(false)
            if (stayed) return
            check(System.currentTimeMillis() < deadline) { "$title did not open from $label" }
        }
    }

    /** A field the app marks as in error. */
    fun hasError() = SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)

    /** Waits until the field labelled [label] is marked as in error. */
    fun waitForFieldError(label: String) = waitFor(hasText(label) and hasError())

    /** The text field labelled [label]. */
    fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    fun type(label: String, text: String) {
        waitFor(hasSetTextAction() and hasText(label))
        field(label).performTextClearance()
        if (text.isNotEmpty()) field(label).performTextInput(text)
    }

    /** Opens the select field labelled [label] and picks [option]. */
    fun choose(label: String, option: String) {
        waitFor(hasText(label) and hasClickAction())
        compose.onNode(hasText(label) and hasClickAction()).performClick()
        waitForText(option)
        // The open menu is drawn after the field, so its entry is the last node with the text.
        val matches = compose.onAllNodes(hasText(option))
        matches[matches.fetchSemanticsNodes().size - 1].performClick()
        compose.waitForIdle()
    }

    /**
     * Rows of [table] in the stand-in's database, as `select=*` shows them; those of a table with
     * an org_id only for this test's organization (the stand-in serves the whole test class).
     */
    fun rows(table: String): List<JsonObject> =
        backend.rows(table).filter { "org_id" !in it || it.text("org_id") == orgId }

    fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
}
