package org.dalvefen.data

import org.dalvefen.data.datasource.OrgMemberInviteRemoteDataSource
import org.dalvefen.data.datasource.OrgMemberRemoteDataSource
import org.dalvefen.data.dto.toDomain
import org.dalvefen.domain.model.MemberStatus
import org.dalvefen.domain.model.NewOrgMember
import org.dalvefen.domain.model.OrgMember
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.PendingInvite
import org.dalvefen.domain.repository.OrgMemberRepository
import org.dalvefen.domain.model.OrgMemberDetail

/**
 * Implementação de [OrgMemberRepository] sobre os data sources de membros e convites.
 *
 * Este repositório apenas converte DTOs para models de domínio;
 * falhas dos data sources são repassadas sem alteração.
 */
class OrgMemberRepositoryImpl(
    private val remoteDataSource: OrgMemberRemoteDataSource,
    private val inviteDataSource: OrgMemberInviteRemoteDataSource,
) : OrgMemberRepository {

    override suspend fun getMembers(orgId: String): Result<List<OrgMemberDetail>> =
        remoteDataSource.getMembers(orgId).map { it.map { dto -> dto.toDomain() } }

    /**
     * The trailing map { } drops the data source's success value so callers get Unit, while a
     * failure is kept as is.
     */
    override suspend fun inviteMember(orgId: String, input: NewOrgMember): Result<Unit> =
        inviteDataSource.inviteMember(
            orgId,
            input.nome,
            input.email,
            input.role.name,
        ).map { }

    /**
     * role.name sends the enum constant's declared name, so renaming an OrgRole constant changes
     * the string the data source receives; updateStatus does the same with MemberStatus.
     */
    override suspend fun updateRole(memberId: String, role: OrgRole): Result<Unit> =
        remoteDataSource.updateRole(memberId, role.name)

    override suspend fun updateStatus(memberId: String, status: MemberStatus): Result<Unit> =
        remoteDataSource.updateStatus(memberId, status.name)

    /**
     * Takes no org or member argument, so which invites come back is left entirely to the invite
     * data source.
     */
    override suspend fun getPendingInvites(): Result<List<PendingInvite>> =
        inviteDataSource.getPendingInvites().map { it.map { dto -> dto.toDomain() } }

    override suspend fun acceptInvite(orgId: String): Result<Unit> =
        inviteDataSource.acceptInvite(orgId)
}
