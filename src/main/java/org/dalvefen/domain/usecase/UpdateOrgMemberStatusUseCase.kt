/*
 * Lets only actors whose role passes canManageMembers change a member's status, returning
 * Forbidden otherwise without calling the repository. Unlike the role update, no status value is
 * refused here.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.MemberStatus
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.canManageMembers
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.OrgMemberRepository

class UpdateOrgMemberStatusUseCase(
    private val orgMemberRepository: OrgMemberRepository,
) {
    suspend operator fun invoke(
        actorRole: OrgRole,
        memberId: String,
        status: MemberStatus,
    ): Result<Unit> {
        // Only actorRole is consulted; the target member's own role plays no part in this check.
        if (!actorRole.canManageMembers()) {
            return domainFailure(DomainError.Forbidden)
        }

        return orgMemberRepository.updateStatus(memberId, status)
    }
}
