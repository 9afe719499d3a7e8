/*
 * Declares the dashboard's figures. Sums come back as Double and counts as Long, and each is
 * scoped by orgId. The list queries return domain models rather than DTOs.
 */
package org.dalvefen.data.datasource

import org.dalvefen.domain.model.DashboardActivityItem
import org.dalvefen.domain.model.MaintenancePlan
import org.dalvefen.domain.model.OverdueMaintenanceEntry
import org.dalvefen.domain.model.OverdueReceivableEntry
import org.dalvefen.domain.model.QuoteNoReplyEntry

interface DashboardRemoteDataSource {

    suspend fun sumMonthlyRevenue(orgId: String): Result<Double>

    suspend fun countActiveJobs(orgId: String): Result<Long>

    suspend fun countScheduledJobs(orgId: String): Result<Long>

    suspend fun sumPendingReceivables(orgId: String): Result<Double>

    suspend fun countActiveQuotes(orgId: String): Result<Long>

    suspend fun countSentQuotes(orgId: String): Result<Long>

    suspend fun countPendingPaymentJobs(orgId: String): Result<Long>

    suspend fun countCustomers(orgId: String): Result<Long>

    suspend fun countAssets(orgId: String): Result<Long>

    /**
     * today is a String the caller supplies, so the caller decides which date counts as current;
     * overdueReceivables and quotesNoReply take it the same way.
     */
    suspend fun overdueMaintenance(orgId: String, today: String): Result<List<OverdueMaintenanceEntry>>

    suspend fun overdueReceivables(orgId: String, today: String): Result<List<OverdueReceivableEntry>>

    /**
     * Unlike the DTO-based sources, plans here arrive as domain MaintenancePlan models.
     */
    suspend fun maintenancePlans(orgId: String): Result<List<MaintenancePlan>>

    suspend fun quotesNoReply(orgId: String, today: String): Result<List<QuoteNoReplyEntry>>

    suspend fun recentActivity(orgId: String): Result<List<DashboardActivityItem>>
}
