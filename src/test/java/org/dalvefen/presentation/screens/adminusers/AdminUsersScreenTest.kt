package org.dalvefen.presentation.screens.adminusers

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.dalvefen.MR
import org.dalvefen.presentation.screens.StandIn
import org.dalvefen.presentation.screens.addMember
import org.dalvefen.presentation.screens.addOrg
import org.dalvefen.presentation.screens.clickText
import org.dalvefen.presentation.screens.lastWithText
import org.dalvefen.presentation.screens.memberRow
import org.dalvefen.presentation.screens.newEmail
import org.dalvefen.presentation.screens.openAs
import org.dalvefen.presentation.screens.s
import org.dalvefen.presentation.screens.useStandIn
import org.dalvefen.presentation.screens.type
import org.dalvefen.presentation.screens.waitForText
import org.dalvefen.presentation.screens.waitUntilSettled
import org.dalvefen.stubs.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The users screen from MainActivity against the stand-in backend, as an owner or an admin. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1000dp")
class AdminUsersScreenTest {
    @get:Rule(order = 0)
    val koin = object : ExternalResource() {
        override fun before() { useStandIn() }
        override fun after() { stopKoin() }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val backend get() = StandIn.backend
    private lateinit var orgId: String
    private val owner = newEmail("dona")
    private val admin = newEmail("chefe")
    private val tecnico = newEmail("tec")
    private val invited = newEmail("novo")

    /** Owner, admin and tecnico, and an invite not yet accepted. */
    private fun seed() {
        orgId = backend.addOrg("Oficina Norte")
        backend.addMember(orgId, owner, "Dona Ana", "owner")
        backend.addMember(orgId, admin, "Chefe Bia", "admin")
        backend.addMember(orgId, tecnico, "Tec Caio", "tecnico")
        backend.addMember(orgId, invited, "Novo Davi", "supervisor", status = "pending")
    }

    private fun openUsers(email: String) {
        compose.openAs(email, s(MR.strings.nav_users), s(MR.strings.users_title))
        compose.waitForText("Tec Caio")
    }

    @Test
    fun listsMembersAndPendingInvites() {
        seed()
        openUsers(owner)
        listOf(owner, "Chefe Bia", "Tec Caio", "Novo Davi").forEach { compose.waitForText(it) }
        compose.onNodeWithText(s(MR.strings.member_status_pending)).assertExists()
        compose.onNodeWithText(s(MR.strings.users_add)).assertExists()
    }

    @Test
    fun ownerInvitesAMember() {
        seed()
        openUsers(owner)
        val eva = newEmail("eva")
        compose.clickText(s(MR.strings.users_add))
        compose.type(s(MR.strings.users_name), "Eva Lima")
        compose.type(s(MR.strings.users_email), eva)
        compose.clickText(s(MR.strings.users_invite_submit))

        compose.waitForText(s(MR.strings.users_invite_sent))
        compose.waitForText(eva)
        assertEquals("pending", backend.memberRow(orgId, eva).text("status"))
        assertEquals("tecnico", backend.memberRow(orgId, eva).text("role"))
    }

    @Test
    fun inviteShowsValidationAndSeatLimitErrors() {
        seed()
        // The plan's ten seats: the four above and six more invites.
        repeat(6) { backend.addMember(orgId, newEmail("vaga"), "Vaga $it", "tecnico", status = "pending") }
        openUsers(owner)
        val eva = newEmail("eva")
        compose.clickText(s(MR.strings.users_add))
        // No name: refused before anything is sent.
        compose.type(s(MR.strings.users_email), eva)
        compose.clickText(s(MR.strings.users_invite_submit))
        compose.waitForText(s(MR.strings.error_validation))

        compose.type(s(MR.strings.users_name), "Eva Lima")
        compose.clickText(s(MR.strings.users_invite_submit))
        compose.waitForText(s(MR.strings.error_seat_limit_reached))
        val evaId = backend.auth.userByEmail(eva)?.id
        assertTrue(backend.tables.rows("org_members").none { it.text("user_id") == evaId })
    }

    @Test
    fun ownerChangesRoleAndDeactivatesAndActivatesAMember() {
        seed()
        openUsers(owner)
        // Rows follow the directory's order: owner, admin, tecnico, pending supervisor.
        compose.onAllNodes(hasText(s(MR.strings.role_tecnico)))[0].performClick()
        compose.lastWithText(s(MR.strings.role_supervisor)).performClick()
        compose.waitUntilSettled { backend.memberRow(orgId, tecnico).text("role") == "supervisor" }

        compose.waitForText(s(MR.strings.users_deactivate))
        compose.onAllNodes(hasText(s(MR.strings.users_deactivate)))[2].performClick()
        compose.waitUntilSettled { backend.memberRow(orgId, tecnico).text("status") == "revoked" }
        compose.waitForText(s(MR.strings.member_status_revoked))

        // The revoked row comes before the pending one; both offer activate.
        compose.onAllNodes(hasText(s(MR.strings.users_activate)))[0].performClick()
        compose.waitUntilSettled { backend.memberRow(orgId, tecnico).text("status") == "active" }
    }

    @Test
    fun onlyAnOwnerIsOfferedTheOwnerRole() {
        seed()
        openUsers(admin)
        compose.clickText(s(MR.strings.users_add))
        // The invite's role field shows tecnico; its menu lists the roles an admin may give.
        compose.lastWithText(s(MR.strings.role_tecnico)).performClick()
        compose.waitForText(s(MR.strings.role_administrativo))
        // Only the owner's own row shows "owner" (as its selected role); no menu entry offers it.
        assertEquals(1, compose.onAllNodes(hasText(s(MR.strings.role_owner))).fetchSemanticsNodes().size)
    }
}
