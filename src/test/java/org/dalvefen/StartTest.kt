/*
 * Checks which first screen the app shows for each kind of stored session: none, a technician who
 * accepted an invite, an owner with an organization, and a user still needing onboarding. Each
 * test prepares the session through backend and sign-in helpers before launch, then waits for that
 * screen's title text.
 */
package org.dalvefen

import org.dalvefen.presentation.screens.AppTest
import org.dalvefen.presentation.screens.PASSWORD
import org.dalvefen.presentation.screens.inviteTechnician
import org.dalvefen.presentation.screens.newEmail
import org.dalvefen.presentation.screens.signIn
import org.dalvefen.presentation.screens.signInAndAccept
import org.dalvefen.presentation.screens.signedInOwner
import org.junit.Assert.assertTrue
import org.junit.Test

/** MainActivity checks the session, then shows the field app or the admin app. */
class StartTest : AppTest() {

    @Test
    fun noSessionOpensLogin() {
        launch()
        waitForText("Login submit")
    }

    @Test
    fun signedInTechnicianOpensJobList() {
        val technician = newEmail("tec")
        backend.signUp(technician, PASSWORD, "Tec Bruno")
        val orgId = signedInOwner()
        inviteTechnician(orgId, technician)
        signInAndAccept(technician, orgId)
        launch()
        waitForText("Job list title")
        // The technician's screen must also lack the admin navigation entry.
        assertTrue(hasNo("Nav dashboard"))
    }

    @Test
    fun signedInOwnerOpensDashboard() {
        signedInOwner()
        launch()
        waitForText("Dashboard title")
    }

    @Test
    fun pendingOnboardingOpensOnboarding() {
        val email = newEmail("nova")
        backend.signUp(email, PASSWORD, "Nova")
        // Signed in without creating an organization, so the session still needs onboarding.
        signIn(email)
        launch()
        waitForText("Auth onboarding title")
    }
}
