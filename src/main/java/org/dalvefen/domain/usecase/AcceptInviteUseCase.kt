/*
 * Accepts an organization invite and then invalidates the session. A blank org id is rejected with
 * a REQUIRED validation error before the repository is called.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.OrgMemberRepository
import org.dalvefen.domain.repository.SessionRepository

class AcceptInviteUseCase(
    private val orgMemberRepository: OrgMemberRepository,
    private val sessionRepository: SessionRepository,
) {
    suspend operator fun invoke(orgId: String): Result<Unit> {
        if (orgId.isBlank()) {
            return domainFailure(
                DomainError.ValidationError(
                    field = "orgId",
                    reason = ValidationReason.REQUIRED,
                ),
            )
        }
        return orgMemberRepository.acceptInvite(orgId).onSuccess {
            // Runs only after a successful accept, and the caller still gets the accept result
            // back unchanged.
            sessionRepository.invalidate()
        }
    }
}
