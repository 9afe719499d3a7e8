/*
 * Validates a name and slug, then creates the organization through the repository. The current
 * session is invalidated only when that creation succeeds.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.NewOrganization
import org.dalvefen.domain.model.Organization
import org.dalvefen.domain.repository.OrganizationRepository
import org.dalvefen.domain.repository.SessionRepository

class CreateOrganizationUseCase(
    private val organizationRepository: OrganizationRepository,
    private val sessionRepository: SessionRepository,
) {
    suspend operator fun invoke(nome: String, slug: String): Result<Organization> {
        val newOrg = NewOrganization.create(nome, slug)
            .getOrElse { return Result.failure(it) }

        // Passes the fields of the validated NewOrganization rather than the raw arguments. A
        // validation failure returns before any repository call.
        val result = organizationRepository.createOrganization(newOrg.nome, newOrg.slug)
        // Invalida a sessão após a criação bem-sucedida
        if (result.isSuccess) {
            sessionRepository.invalidate()
        }
        return result
    }
}
