/*
 * Implements the organization repository by forwarding each call to the remote data source, with
 * no state kept between calls.
 */
package org.dalvefen.data

import org.dalvefen.data.datasource.OrganizationRemoteDataSource
import org.dalvefen.data.dto.toDomain
import org.dalvefen.domain.model.Organization
import org.dalvefen.domain.repository.OrganizationRepository

class OrganizationRepositoryImpl(
    private val remoteDataSource: OrganizationRemoteDataSource,
) : OrganizationRepository {

    override suspend fun createOrganization(nome: String, slug: String): Result<Organization> =
        remoteDataSource.createOrganization(nome, slug).map { it.toDomain() }

    override suspend fun deleteOrganization(orgId: String): Result<Unit> =
        remoteDataSource.deleteOrganization(orgId)
}
