package org.dalvefen.domain.repository

import org.dalvefen.domain.model.ImportedOrgResponse

interface OrganizationRepository {

    /**
     * Takes nome and slug. Success carries an ImportedOrgResponse.
     */
    suspend fun createOrganization(nome: String, slug: String): Result<ImportedOrgResponse>

    /** Deletes the organization [orgId]. */
    suspend fun deleteOrganization(orgId: String): Result<Unit>
}
