package org.dalvefen.data.datasource

/**
 * The success value is untyped, so callers must cast the result.
 */
interface AccountRemoteDataSource {
    suspend fun deleteAccount(confirmation: String): Result<Any?>
}
