/*
 * Builds one organisation's dashboard overview by fetching counts, sums and lists from the remote
 * data source and assembling them into domain models. getOverview reads today's date once and uses
 * it in two ways: as a string for the date-based queries, and as a LocalDate for the maintenance
 * and attention builders. Because both come from the same reading, every part of the result agrees
 * on the same day. A failed fetch, or an exception while building the models, comes back as a
 * failed Result instead of being thrown.
 */
package org.dalvefen.data

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import org.dalvefen.data.datasource.DashboardRemoteDataSource
import org.dalvefen.domain.model.DashboardOverview
import org.dalvefen.domain.model.DashboardStats
import org.dalvefen.domain.model.MonthlySummary
import org.dalvefen.domain.model.OnboardingProgress
import org.dalvefen.domain.model.buildAttentionItems
import org.dalvefen.domain.model.buildRecentActivity
import org.dalvefen.domain.model.upcomingCount
import org.dalvefen.domain.repository.DashboardRepository

class DashboardRepositoryImpl(
    private val remoteDataSource: DashboardRemoteDataSource,
    private val today: () -> LocalDate = { Clock.System.todayIn(TimeZone.currentSystemDefault()) }
) : DashboardRepository {
    override suspend fun getOverview(orgId: String): Result<DashboardOverview> =
        runCatching {
            // today() is called only once, so the query date string and the LocalDate passed to
            // upcomingCount and buildAttentionItems cannot fall on different days if the call runs
            // across midnight.
            val todayDate = today()
            // LocalDate.toString yields the ISO-8601 year-month-day form, which is what the three
            // overdue and no-reply queries receive.
            val currentDate = todayDate.toString()
            // The fetches run one after another, so total latency is the sum of all fourteen
            // calls.
            // getOrThrow stops at the first failed fetch; runCatching returns it as the failure.
            val activeQuotes = remoteDataSource.countActiveQuotes(orgId).getOrThrow()
            val activeJobs = remoteDataSource.countActiveJobs(orgId).getOrThrow()
            val pendingPaymentJobs = remoteDataSource.countPendingPaymentJobs(orgId).getOrThrow()
            val customers = remoteDataSource.countCustomers(orgId).getOrThrow()
            val assets = remoteDataSource.countAssets(orgId).getOrThrow()
            val sentQuotes = remoteDataSource.countSentQuotes(orgId).getOrThrow()
            val scheduledJobs = remoteDataSource.countScheduledJobs(orgId).getOrThrow()
            // This sum feeds both stats.monthlyRevenue and month.received, so the two figures
            // always match.
            val monthlyRevenue = remoteDataSource.sumMonthlyRevenue(orgId).getOrThrow()
            val pendingReceivables = remoteDataSource.sumPendingReceivables(orgId).getOrThrow()
            val recentActivity = remoteDataSource.recentActivity(orgId).getOrThrow()
            val maintenancePlans = remoteDataSource.maintenancePlans(orgId).getOrThrow()
            val overdueMaintenance = remoteDataSource.overdueMaintenance(orgId, currentDate).getOrThrow()
            val overdueReceivables = remoteDataSource.overdueReceivables(orgId, currentDate).getOrThrow()
            val quotesNoReply = remoteDataSource.quotesNoReply(orgId, currentDate).getOrThrow()

            DashboardOverview(
                stats = DashboardStats(
                    activeQuotes = activeQuotes.toInt(),
                    activeJobs = activeJobs.toInt(),
                    pendingPayment = pendingPaymentJobs.toInt(),
                    monthlyRevenue = monthlyRevenue
                ),
                hasCustomers = customers > 0,
                upcomingMaintenanceCount = maintenancePlans.upcomingCount(todayDate),
                recentActivity = buildRecentActivity(recentActivity),
                onboarding = OnboardingProgress.from(
                    hasCustomers = customers > 0,
                    hasQuotes = sentQuotes > 0,
                    hasJobs = scheduledJobs > 0,
                    hasAssets = assets > 0
                ),
                attention = buildAttentionItems(
                    overdueMaintenance = overdueMaintenance,
                    overdueReceivables = overdueReceivables,
                    quotesNoReply = quotesNoReply,
                    today = todayDate
                ),
                month = MonthlySummary(
                    received = monthlyRevenue,
                    toReceive = pendingReceivables,
                    quotesWaiting = sentQuotes.toInt(),
                    jobsScheduled = scheduledJobs.toInt()
                ),
                overdueReceivableCount = overdueReceivables.size,
                overdueMaintenanceCount = overdueMaintenance.size
            )
        }
}
