package org.dalvefen

import android.app.Activity
import org.dalvefen.presentation.screens.StandIn
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.usecase.AcceptInviteUseCase
import org.dalvefen.domain.usecase.CreateOrganizationUseCase
import org.dalvefen.domain.usecase.InviteOrgMemberUseCase
import org.dalvefen.domain.usecase.LoginUseCase
import org.dalvefen.domain.usecase.SignOutUseCase
import org.dalvefen.stubs.StandInBackend
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * The real app (DalvefenApplication, MainActivity) against the backend stand-in. Accounts and
 * organizations are made through the app's own use cases before MainActivity starts.
 */
abstract class AppTestBase {
    companion object {
        // A trial organization may invite a technician here (the stand-in's default is one seat).
        lateinit var backend: StandInBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The run's one stand-in; the settings point at it.
            backend = StandIn.backend
        }

        const val PASSWORD = "segredo123"
    }

    private var scenario: ActivityScenario<MainActivity>? = null

    @get:Rule(order = 0)
    val app = object : ExternalResource() {
        override fun after() {
            scenario?.close()
            // The saved session outlives this test's Application: sign out so the next starts clean.
            runBlocking { use<SignOutUseCase>()() }
            stopKoin()
        }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    fun launch(link: String? = null) {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, MainActivity::class.java)
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        scenario = ActivityScenario.launch(intent)
    }

    fun newEmail(who: String) = "$who-${UUID.randomUUID()}@example.com"

    fun waitText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    fun hasNo(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty()

    fun type(label: String, text: String) =
        compose.onAllNodes(hasSetTextAction() and hasText(label))[0].performTextInput(text)

    fun click(text: String) = compose.onAllNodes(hasText(text) or hasContentDescription(text))[0].performClick()

    private inline fun <reified T : Any> use(): T = GlobalContext.get().get(T::class)

    /** A signed-in owner of a new organization; returns its id. */
    fun signedInOwner(email: String = newEmail("dona"), orgName: String = "Oficina Teste"): String = runBlocking {
        backend.signUp(email, PASSWORD, "Dona Ana")
        use<LoginUseCase>()(email, PASSWORD).getOrThrow()
        use<CreateOrganizationUseCase>()(orgName, "org-${UUID.randomUUID()}").getOrThrow().id
    }

    /** The signed-in owner invites [email] into [orgId] as a technician. */
    fun inviteTechnician(orgId: String, email: String) = runBlocking {
        use<InviteOrgMemberUseCase>()(OrgRole.owner, orgId, "Tec Bruno", email, OrgRole.tecnico).getOrThrow()
    }

    /** Signs [email] in and accepts its invite into [orgId]. */
    fun signInAndAccept(email: String, orgId: String) = runBlocking {
        use<LoginUseCase>()(email, PASSWORD).getOrThrow()
        use<AcceptInviteUseCase>()(orgId).getOrThrow()
    }

    fun signIn(email: String, password: String = PASSWORD) = runBlocking { use<LoginUseCase>()(email, password).getOrThrow() }

    fun signOut() = runBlocking { use<SignOutUseCase>()().getOrThrow() }

    /** An intent to the running MainActivity carrying [link], as an e-mail's link arrives. */
    fun deliver(link: String) = scenario!!.onActivity { activity ->
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link), activity, MainActivity::class.java)
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, intent)
    }
}
