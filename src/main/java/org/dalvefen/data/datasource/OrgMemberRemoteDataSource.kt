package org.dalvefen.data.datasource

/**
 * Role and status are raw strings applied to a single member.
 */
interface OrgMemberRemoteDataSource {
    suspend fun getMembers(orgId: String): Result<Any?>

    suspend fun updateRole(memberId: String, role: String): Result<Any?>

    suspend fun updateStatus(memberId: String, status: String): Result<Any?>
}
