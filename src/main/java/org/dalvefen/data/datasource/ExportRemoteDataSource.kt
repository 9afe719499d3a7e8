/*
 * Declares a single suspending export of an organization, yielding a String.
 */
package org.dalvefen.data.datasource

interface ExportRemoteDataSource {
    suspend fun exportOrg(orgId: String): Result<String>
}
