package org.dalvefen

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The auth screens' jobs, from MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DalvefenApplication::class)
class AuthScreensTest : AppTestBase() {

    @Test
    fun loginShowsErrorsThenSignsInAndSignsOut() {
        val email = newEmail("dona")
        signedInOwner(email)
        launch()
        waitText("Dashboard title")
        click("Settings sign out")
        waitText("Login submit")

        click("Login submit")
        waitText("Error validation")
        type("Login email", email)
        type("Login password", "errada123")
        click("Login submit")
        waitText("Error invalid credentials")
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement(PASSWORD)
        click("Login submit")
        waitText("Dashboard title")
    }

    @Test
    fun signupThenOnboardingCreatesTheOrganization() {
        launch()
        waitText("Login submit")
        click("Auth login sign up link")
        waitText("Auth signup title")
        type("Auth signup name", "Ana Souza")
        type("Auth signup email", newEmail("ana"))
        type("Auth signup password", PASSWORD)
        click("Auth signup submit")
        waitText("Auth onboarding title")
        type("Auth onboarding org name", "Oficina São João")
        click("Auth onboarding submit")
        waitText("Dashboard title")
        val org = backend.rows("organizations").single { it["nome"]!!.jsonPrimitive.content == "Oficina São João" }
        assertEquals("oficina-sao-joao", org["slug"]!!.jsonPrimitive.content)
    }

    @Test
    fun recoveryEmailAndResetLinkSetANewPassword() {
        val email = newEmail("dona")
        signedInOwner(email)
        signOut()
        launch()
        waitText("Login submit")
        click("Auth forgot password")
        waitText("Auth recovery title")
        type("Login email", email)
        click("Auth recovery submit")
        waitText("Auth recovery sent")

        deliver(backend.recoveryLink(email, backend.baseUrl + "/auth/callback")!!)
        waitText("Auth reset title")
        type("Auth reset password", "novasenha9")
        click("Auth reset submit")
        waitText("Login submit")
        type("Login email", email)
        type("Login password", "novasenha9")
        click("Login submit")
        waitText("Dashboard title")
    }

    @Test
    fun inviteLinkSignsInThenSetsAPasswordAndAccepts() {
        val orgId = signedInOwner(orgName = "Oficina Convite")
        val technician = newEmail("tec")
        inviteTechnician(orgId, technician)
        signOut()
        launch(backend.inviteLink(technician, backend.baseUrl + "/invite"))
        waitText("Invite title")
        waitText("Oficina Convite")
        type("Invite password", "minhasenha1")
        click("Invite accept")
        waitText("Job list title")
        signIn(technician, "minhasenha1")
    }
}
