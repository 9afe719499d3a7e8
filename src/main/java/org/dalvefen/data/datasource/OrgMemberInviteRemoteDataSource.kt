/*
 * Declares invitation calls. Inviting returns an OrgMemberDto, and pending invites are fetched
 * without an orgId.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.OrgMemberDto
import org.dalvefen.data.dto.PendingInviteDto

interface OrgMemberInviteRemoteDataSource {
    /**
     * nome, email and role are all required.
     */
    suspend fun inviteMember(
        orgId: String,
        nome: String,
        email: String,
        role: String,
    ): Result<OrgMemberDto>

    suspend fun getPendingInvites(): Result<List<PendingInviteDto>>

    /**
     * Accepting takes only the invite's orgId and yields no value.
     */
    suspend fun acceptInvite(orgId: String): Result<Unit>
}
