/*
 * Invites a person into an organization only when both the actor's role and the new member's
 * details pass.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.NewOrgMember
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.canManageMembers
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.OrgMemberRepository

class InviteOrgMemberUseCase(private val orgMemberRepository: OrgMemberRepository) {
    suspend operator fun invoke(
        actorRole: OrgRole,
        orgId: String,
        nome: String,
        email: String,
        role: OrgRole,
    ) = if (!actorRole.canManageMembers()) {
        // The role check runs first, so a disallowed actor gets Forbidden and create is never
        // called.
        domainFailure(DomainError.Forbidden)
    } else {
        // A create failure is passed on with the same exception; only a valid member reaches
        // inviteMember.
        NewOrgMember.create(nome, email, role).fold(
            onSuccess = { member -> orgMemberRepository.inviteMember(orgId, member) },
            onFailure = { Result.failure(it) },
        )
    }
}
