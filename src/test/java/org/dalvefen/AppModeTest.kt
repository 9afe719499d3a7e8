/*
 * Checks how resolveAppMode routes a session. No session, or one still needing onboarding, goes to
 * FIELD_LOGIN. The owner, admin, administrativo and supervisor roles go to ADMIN, and tecnico or
 * no role goes to FIELD_JOBS.
 */
package org.dalvefen

import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.Profile
import org.dalvefen.domain.model.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test

class AppModeTest {

    /**
     * Builds a session with no active organization, so only the role and the onboarding flag vary
     * between cases.
     */
    private fun session(role: OrgRole?, onboarding: Boolean = false) =
        UserSession(Profile("u1", "Ana"), activeOrg = null, activeRole = role, needsOnboarding = onboarding)

    @Test
    fun resolveAppMode_routesBySessionOnboardingAndRole() {
        assertEquals(AppMode.FIELD_LOGIN, resolveAppMode(null))
        // Onboarding wins over any role, owner included.
        assertEquals(AppMode.FIELD_LOGIN, resolveAppMode(session(OrgRole.owner, onboarding = true)))
        for (role in listOf(OrgRole.owner, OrgRole.admin, OrgRole.administrativo, OrgRole.supervisor)) {
            // The role name is the assertion message, so a failure names the role that was routed
            // wrongly.
            assertEquals(role.name, AppMode.ADMIN, resolveAppMode(session(role)))
        }
        assertEquals(AppMode.FIELD_JOBS, resolveAppMode(session(OrgRole.tecnico)))
        assertEquals(AppMode.FIELD_JOBS, resolveAppMode(session(null)))
    }
}
