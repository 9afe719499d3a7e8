package org.dalvefen.data

import org.dalvefen.data.datasource.AccountRemoteDataSource
import org.dalvefen.domain.repository.AccountRepository

/**
 * The data source's Result is returned as is.
 */
class AccountRepositoryImpl(
    private val remoteDataSource: AccountRemoteDataSource,
) : AccountRepository {

    override suspend fun deleteAccount(confirmation: String): Result<Unit> =
        remoteDataSource.deleteAccount(confirmation)
}
