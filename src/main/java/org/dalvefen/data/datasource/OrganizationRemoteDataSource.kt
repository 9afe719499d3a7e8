/*
 * Declares creating an organization from nome and slug, and deleting one by orgId.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.OrganizationDto

interface OrganizationRemoteDataSource {
    suspend fun createOrganization(nome: String, slug: String): Result<OrganizationDto>

    suspend fun deleteOrganization(orgId: String): Result<Unit>
}
