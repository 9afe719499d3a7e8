package org.dalvefen.domain.repository

import org.dalvefen.domain.model.MemberStatus
import org.dalvefen.domain.model.NewOrgMember
import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.PendingInvite

interface OrgMemberRepository {
    /** Returns all members of [orgId]. */
    suspend fun getMembers(orgId: String): Result<List<OrgMemberDetail>>

    /** Creates a pending member invite in [orgId]. */
    suspend fun inviteMember(orgId: String, input: NewOrgMember): Result<Unit>

    /**
     * Role and status changes address a member by memberId, not by the orgId used for listing and
     * inviting.
     */
    suspend fun updateRole(memberId: String, role: OrgRole): Result<Unit>

    suspend fun updateStatus(memberId: String, status: MemberStatus): Result<Unit>

    /** Returns pending invites for the current user. */
    suspend fun getPendingInvites(): Result<List<PendingInvite>>

    /** Accepts the pending invite for [orgId]. */
    suspend fun acceptInvite(orgId: String): Result<Unit>
}
