package org.dalvefen.data.datasource

interface OrgMemberInviteRemoteDataSource {
    /**
     * nome and email may be null. role is always required.
     */
    suspend fun inviteMember(
        orgId: String,
        nome: String?,
        email: String?,
        role: String,
    ): Result<Any?>

    suspend fun getPendingInvites(): Result<Any?>

    suspend fun acceptInvite(orgId: String): Result<Any?>
}
