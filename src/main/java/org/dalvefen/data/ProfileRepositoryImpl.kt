/*
 * Implements the profile repository by forwarding locale updates to the remote data source and
 * returning its Result unchanged, whether success or failure.
 */
package org.dalvefen.data

import org.dalvefen.data.datasource.ProfileRemoteDataSource
import org.dalvefen.domain.repository.ProfileRepository

class ProfileRepositoryImpl(
    private val remoteDataSource: ProfileRemoteDataSource
) : ProfileRepository {

    override suspend fun updateLocale(profileId: String, locale: String): Result<Unit> =
        remoteDataSource.updateLocale(profileId, locale)
}
