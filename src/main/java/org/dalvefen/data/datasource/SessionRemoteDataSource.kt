package org.dalvefen.data.datasource

interface SessionRemoteDataSource {

    /** Returns null if no authenticated user. */
    val currentUserId: String?

    suspend fun getProfile(userId: String): Result<Any>

    suspend fun getOrganization(orgId: String): Result<Any?>

    suspend fun getActiveMemberships(userId: String): Result<List<Any>>
}
