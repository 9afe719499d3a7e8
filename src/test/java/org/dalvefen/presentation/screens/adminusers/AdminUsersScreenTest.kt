package org.dalvefen.presentation.screens.adminusers

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.dalvefen.MR
import org.dalvefen.presentation.screens.AppTest
import org.dalvefen.presentation.screens.addMember
import org.dalvefen.presentation.screens.addOrg
import org.dalvefen.presentation.screens.memberRow
import org.dalvefen.presentation.screens.newEmail
import org.dalvefen.presentation.screens.s
import org.dalvefen.presentation.screens.signIn
import org.dalvefen.stubs.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The users screen from MainActivity against the stand-in backend, as an owner or an admin. */
@Config(qualifiers = "w1280dp-h1000dp")
class AdminUsersScreenTest : AppTest() {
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
        signIn(email)
        launchAt(s(MR.strings.nav_users), s(MR.strings.users_title))
        waitForText("Tec Caio")
    }

    @Test
    fun listsMembersAndPendingInvites() {
        seed()
        openUsers(owner)
        listOf(owner, "Chefe Bia", "Tec Caio", "Novo Davi").forEach { waitForText(it) }
        compose.onNodeWithText(s(MR.strings.member_status_pending)).assertExists()
        compose.onNodeWithText(s(MR.strings.users_add)).assertExists()
    }

    @Test
    fun ownerInvitesAMember() {
        seed()
        openUsers(owner)
        val eva = newEmail("eva")
        clickText(s(MR.strings.users_add))
        type(s(MR.strings.users_name), "Eva Lima")
        type(s(MR.strings.users_email), eva)
        clickText(s(MR.strings.users_invite_submit))

        waitForText(s(MR.strings.users_invite_sent))
        waitForText(eva)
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
        clickText(s(MR.strings.users_add))
        // No name: refused before anything is sent.
        type(s(MR.strings.users_email), eva)
        clickText(s(MR.strings.users_invite_submit))
        waitForText(s(MR.strings.error_validation))

        type(s(MR.strings.users_name), "Eva Lima")
        clickText(s(MR.strings.users_invite_submit))
        waitForText(s(MR.strings.error_seat_limit_reached))
        val evaId = backend.auth.userByEmail(eva)?.id
        assertTrue(backend.tables.rows("org_members").none { it.text("user_id") == evaId })
    }

    @Test
    fun ownerChangesRoleAndDeactivatesAndActivatesAMember() {
        seed()
        openUsers(owner)
        // Rows follow the directory's order: owner, admin, tecnico, pending supervisor.
        compose.onAllNodes(hasText(s(MR.strings.role_tecnico)))[0].performClick()
        lastWithText(s(MR.strings.role_supervisor)).performClick()
        waitFor { backend.memberRow(orgId, tecnico).text("role") == "supervisor" }

        waitForText(s(MR.strings.users_deactivate))
        compose.onAllNodes(hasText(s(MR.strings.users_deactivate)))[2].performClick()
        waitFor { backend.memberRow(orgId, tecnico).text("status") == "revoked" }
        waitForText(s(MR.strings.member_status_revoked))

        // The revoked row comes before the pending one; both offer activate.
        compose.onAllNodes(hasText(s(MR.strings.users_activate)))[0].performClick()
        waitFor { backend.memberRow(orgId, tecnico).text("status") == "active" }
    }

    @Test
    fun onlyAnOwnerIsOfferedTheOwnerRole() {
        seed()
        openUsers(admin)
        clickText(s(MR.strings.users_add))
        // The invite's role field shows tecnico; its menu lists the roles an admin may give.
        lastWithText(s(MR.strings.role_tecnico)).performClick()
        waitForText(s(MR.strings.role_administrativo))
        // Only the owner's own row shows "owner" (as its selected role); no menu entry offers it.
        assertEquals(1, compose.onAllNodes(hasText(s(MR.strings.role_owner))).fetchSemanticsNodes().size)
    }
}
