package org.dalvefen.domain.repository

import org.dalvefen.domain.model.ImportedOrgResponse

interface OrganizationRepository {

    /**
     * Takes nome and slug. Success carries an ImportedOrgResponse.
     */
    suspend fun createOrganization(nome: String, slug: String): DalvefenResult<ImportedOrgResponse>

    /** Deletes the organization [orgId]. */
    suspend fun deleteOrganization(orgId: String): DalvefenResult<Unit>
}
