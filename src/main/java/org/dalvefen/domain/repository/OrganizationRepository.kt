package org.dalvefen.domain.repository

import org.dalvefen.domain.model.Organization

interface OrganizationRepository {

    /**
     * Takes nome and slug. Success carries an Organization.
     */
    suspend fun createOrganization(nome: String, slug: String): Result<Organization>

    /** Deletes the organization [orgId]. */
    suspend fun deleteOrganization(orgId: String): Result<Unit>
}
