package org.dalvefen.data.datasource

/**
 * Creating needs both nome and slug. Deleting needs only the id.
 */
interface OrganizationRemoteDataSource {
    suspend fun createOrganization(nome: String, slug: String): Result<Any?>

    suspend fun deleteOrganization(orgId: String): Result<Any?>
}
