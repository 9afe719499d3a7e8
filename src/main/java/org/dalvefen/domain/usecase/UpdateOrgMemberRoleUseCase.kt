/*
 * Checks the actor's permission first and the requested role second, then asks the repository to
 * change the member's role. Because of this order, an actor without member rights gets Forbidden
 * even when the requested role would also be refused.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.canManageMembers
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.OrgMemberRepository

class UpdateOrgMemberRoleUseCase(
    private val orgMemberRepository: OrgMemberRepository,
) {
    suspend operator fun invoke(
        actorRole: OrgRole,
        memberId: String,
        role: OrgRole,
    ): Result<Unit> {
        if (!actorRole.canManageMembers()) {
            return domainFailure(DomainError.Forbidden)
        }

        // Only an owner may grant owner: a non-owner actor with member rights who asks for owner
        // gets INVALID_FORMAT on "role", not Forbidden.
        if (role == OrgRole.owner && actorRole != OrgRole.owner) {
            return domainFailure(DomainError.ValidationError("role", ValidationReason.INVALID_FORMAT))
        }

        return orgMemberRepository.updateRole(memberId, role)
    }
}
