package org.dalvefen

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MainActivity checks the session, then shows the field app or the admin app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DalvefenApplication::class)
class StartTest : AppTestBase() {

    @Test
    fun noSessionOpensLogin() {
        launch()
        waitText("Login submit")
    }

    @Test
    fun signedInTechnicianOpensJobList() {
        val technician = newEmail("tec")
        backend.signUp(technician, PASSWORD, "Tec Bruno")
        val orgId = signedInOwner()
        inviteTechnician(orgId, technician)
        signInAndAccept(technician, orgId)
        launch()
        waitText("Job list title")
        assertTrue(hasNo("Nav dashboard"))
    }

    @Test
    fun signedInOwnerOpensDashboard() {
        signedInOwner()
        launch()
        waitText("Dashboard title")
    }

    @Test
    fun pendingOnboardingOpensOnboarding() {
        val email = newEmail("nova")
        backend.signUp(email, PASSWORD, "Nova")
        signIn(email)
        launch()
        waitText("Auth onboarding title")
    }
}
