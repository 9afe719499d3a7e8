/*
 * Fetches pending invites without any argument, so any scoping to a user or organisation is left
 * to the repository.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.PendingInvite
import org.dalvefen.domain.repository.OrgMemberRepository

class GetPendingInvitesUseCase(
    private val orgMemberRepository: OrgMemberRepository,
) {
    suspend operator fun invoke(): Result<List<PendingInvite>> =
        orgMemberRepository.getPendingInvites()
}
