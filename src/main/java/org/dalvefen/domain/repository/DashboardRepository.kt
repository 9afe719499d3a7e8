/*
 * Declares one suspending call returning an org's DashboardOverview as a Result.
 */
package org.dalvefen.domain.repository

import org.dalvefen.domain.model.DashboardOverview

interface DashboardRepository {
    suspend fun getOverview(orgId: String): Result<DashboardOverview>
}
