/*
 * Lists an organization's technicians by narrowing the member list that getMembers returns.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.MemberStatus
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.repository.OrgMemberRepository

class GetTechniciansUseCase(private val orgMemberRepository: OrgMemberRepository) {
    // Technicians are the active members that are not administrative staff.
    suspend operator fun invoke(orgId: String) =
        orgMemberRepository.getMembers(orgId).map { members ->
            members.filter { it.status == MemberStatus.active && it.role != OrgRole.administrativo }
        }
}
