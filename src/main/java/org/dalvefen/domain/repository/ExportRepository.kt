package org.dalvefen.domain.repository

interface ExportRepository {
    /** Exports the org's data and returns the resulting path. */
    suspend fun exportOrg(orgId: String): Result<String>
}
