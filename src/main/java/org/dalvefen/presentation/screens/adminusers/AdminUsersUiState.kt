package org.dalvefen.presentation.screens.adminusers

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.canManageMembers

/**
 * Holds the admin users screen state: the session, loaded members, and the invite form's fields
 * and progress flags, with role-derived values recomputed on each read.
 */
data class AdminUsersUiState(
    val isLoading: Boolean = false,
    val session: UserSession? = null,
    val members: List<OrgMemberDetail> = emptyList(),
    val showInviteModal: Boolean = false,
    val inviteNome: String = "",
    val inviteEmail: String = "",
    val inviteRole: OrgRole = OrgRole.tecnico,
    val isInviting: Boolean = false,
    val inviteSent: Boolean = false,
    val error: DomainError? = null
) {
    /**
     * An owner session gets owner prepended, giving five roles; any other or null session gets the
     * fixed four.
     */
    val assignableRoles: List<OrgRole>
        get() = listOf(OrgRole.admin, OrgRole.administrativo, OrgRole.supervisor, OrgRole.tecnico)
            .let { roles -> if (session?.activeRole == OrgRole.owner) listOf(OrgRole.owner) + roles else roles }

    /**
     * A null session or role makes the chain yield null, which compares unequal to true, so this
     * is false.
     */
    val canManageMembers: Boolean get() = session?.activeRole?.canManageMembers() == true
}
