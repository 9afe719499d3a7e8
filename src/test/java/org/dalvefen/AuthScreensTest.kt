/*
 * Drives the login, sign-up, onboarding, password recovery and invite flows through the real
 * screens against the test backend, finding controls by their label text. Each test makes its own
 * account with a fresh address from newEmail, so tests share no users. Helpers such as
 * signedInOwner, signOut and inviteTechnician set backend and session state before launch. The
 * test then waits for a screen's text to confirm each step of the flow.
 */
package org.dalvefen

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import kotlinx.serialization.json.jsonPrimitive
import org.dalvefen.presentation.screens.AppTest
import org.dalvefen.presentation.screens.PASSWORD
import org.dalvefen.presentation.screens.inviteTechnician
import org.dalvefen.presentation.screens.newEmail
import org.dalvefen.presentation.screens.signIn
import org.dalvefen.presentation.screens.signOut
import org.dalvefen.presentation.screens.signedInOwner
import org.junit.Assert.assertEquals
import org.junit.Test

/** The auth screens' jobs, from MainActivity against the stand-in. */
class AuthScreensTest : AppTest() {

    @Test
    fun loginShowsErrorsThenSignsInAndSignsOut() {
        val email = newEmail("dona")
        signedInOwner(email)
        launchSignedIn()
        clickText("Settings sign out")
        waitForText("Login submit")

        // Submitting the empty form must fail validation before any credentials are checked.
        clickText("Login submit")
        waitForText("Error validation")
        type("Login email", email)
        type("Login password", "errada123")
        clickText("Login submit")
        waitForText("Error invalid credentials")
        // The second text field holds the password; replacing its text, rather than typing,
        // discards the wrong password entered above.
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement(PASSWORD)
        clickText("Login submit")
        waitForText("Dashboard title")
    }

    @Test
    fun signupThenOnboardingCreatesTheOrganization() {
        launch()
        waitForText("Login submit")
        clickText("Auth login sign up link")
        waitForText("Auth signup title")
        type("Auth signup name", "Ana Souza")
        type("Auth signup email", newEmail("ana"))
        type("Auth signup password", PASSWORD)
        clickText("Auth signup submit")
        waitForText("Auth onboarding title")
        type("Auth onboarding org name", "Oficina São João")
        clickText("Auth onboarding submit")
        waitForText("Dashboard title")
        // The organization row is read straight from the backend's table, and its slug shows that
        // accents and spaces in the name become a lowercase, hyphen-separated slug.
        val org = backend.rows("organizations").single { it["nome"]!!.jsonPrimitive.content == "Oficina São João" }
        assertEquals("oficina-sao-joao", org["slug"]!!.jsonPrimitive.content)
    }

    @Test
    fun recoveryEmailAndResetLinkSetANewPassword() {
        val email = newEmail("dona")
        signedInOwner(email)
        signOut()
        launch()
        waitForText("Login submit")
        clickText("Auth forgot password")
        waitForText("Auth recovery title")
        type("Login email", email)
        clickText("Auth recovery submit")
        waitForText("Auth recovery sent")

        // The recovery link is taken from the backend and handed to the running app, which must
        // route it to the reset screen.
        deliver(backend.recoveryLink(email, backend.baseUrl + "/auth/callback")!!)
        waitForText("Auth reset title")
        type("Auth reset password", "novasenha9")
        clickText("Auth reset submit")
        waitForText("Login submit")
        type("Login email", email)
        type("Login password", "novasenha9")
        clickText("Login submit")
        waitForText("Dashboard title")
    }

    @Test
    fun inviteLinkSignsInThenSetsAPasswordAndAccepts() {
        val orgId = signedInOwner(orgName = "Oficina Convite")
        val technician = newEmail("tec")
        inviteTechnician(orgId, technician)
        signOut()
        // The app is launched straight into the technician's invite link, and the invite screen
        // must show the organization's name and let them set a password.
        launch(backend.inviteLink(technician, backend.baseUrl + "/invite"))
        waitForText("Invite title")
        waitForText("Oficina Convite")
        type("Invite password", "minhasenha1")
        clickText("Invite accept")
        waitForText("Job list title")
        // Signing in with the password chosen on the invite screen shows that it was saved.
        signIn(technician, "minhasenha1")
    }
}
