package org.dalvefen.data.datasource

/**
 * Success carries no value.
 */
interface AccountRemoteDataSource {
    suspend fun deleteAccount(confirmation: String): Result<Unit>
}
