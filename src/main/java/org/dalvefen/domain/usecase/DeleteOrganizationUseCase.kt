/*
 * Deletes an organization after rejecting a blank ID locally; otherwise it delegates to the
 * repository.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.OrganizationRepository

/**
 * Exclui uma organização.
 *
 * @param orgId ID da organização a excluir
 */
class DeleteOrganizationUseCase(
    private val organizationRepository: OrganizationRepository,
) {
    suspend operator fun invoke(orgId: String): Result<Unit> {
        // isBlank catches both "" and whitespace-only IDs such as "  ". These fail as a REQUIRED
        // error on orgId without reaching the repository.
        if (orgId.isBlank()) {
            return domainFailure(DomainError.ValidationError("orgId", ValidationReason.REQUIRED))
        }
        return organizationRepository.deleteOrganization(orgId)
    }
}
