/*
 * Delegates organisation export straight to the remote data source; the return type is inferred
 * from that call, with no conversion.
 */
package org.dalvefen.data

import org.dalvefen.data.datasource.ExportRemoteDataSource
import org.dalvefen.domain.repository.ExportRepository

class ExportRepositoryImpl(
    private val remoteDataSource: ExportRemoteDataSource,
) : ExportRepository {

    override suspend fun exportOrg(orgId: String) =
        remoteDataSource.exportOrg(orgId)
}
