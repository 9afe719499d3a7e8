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

/**
 * The date source can be injected so tests can fix "today"; the default uses the device's current
 * time zone.
 */
class DashboardRepositoryImpl(
    private val remoteDataSource: DashboardRemoteDataSource,
    private val today: () -> LocalDate = { Clock.System.todayIn(TimeZone.currentSystemDefault()) }
) : DashboardRepository {
    override suspend fun getOverview(orgId: String): Result<DashboardOverview> =
        runCatching {
            // Read the date once so every date-based query and builder below sees the same day,
            // even if the call runs past midnight.
            val todayDate = today()
            // LocalDate.toString gives the ISO yyyy-MM-dd form, which is what the overdue and
            // no-reply queries compare against.
            val currentDate = todayDate.toString()
            // The fetches run one after another, so total latency is the sum of all fourteen
            // calls.
            val activeQuotes = remoteDataSource.countActiveQuotes(orgId)
            val activeJobs = remoteDataSource.countActiveJobs(orgId)
            val pendingPaymentJobs = remoteDataSource.countPendingPaymentJobs(orgId)
            val customers = remoteDataSource.countCustomers(orgId)
            val assets = remoteDataSource.countAssets(orgId)
            val sentQuotes = remoteDataSource.countSentQuotes(orgId)
            val scheduledJobs = remoteDataSource.countScheduledJobs(orgId)
            val monthlyRevenue = remoteDataSource.sumMonthlyRevenue(orgId)
            val pendingReceivables = remoteDataSource.sumPendingReceivables(orgId)
            val recentActivity = remoteDataSource.recentActivity(orgId)
            val maintenancePlans = remoteDataSource.maintenancePlans(orgId)
            val overdueMaintenance = remoteDataSource.overdueMaintenance(orgId, currentDate)
            val overdueReceivables = remoteDataSource.overdueReceivables(orgId, currentDate)
            val quotesNoReply = remoteDataSource.quotesNoReply(orgId, currentDate)

            DashboardOverview(
                stats = DashboardStats(
                    activeQuotes = activeQuotes.toInt(),
                    activeJobs = activeJobs.toInt(),
                    pendingPayments = pendingPaymentJobs.toInt(),
                    monthlyRevenue = monthlyRevenue
                ),
                hasCustomers = customers > 0,
                upcomingMaintenance = maintenancePlans.upcomingCount(todayDate),
                recentActivity = buildRecentActivity(recentActivity),
                onboarding = OnboardingProgress.from(
                    hasCustomers = customers > 0,
                    hasQuotes = sentQuotes > 0,
                    hasJobs = scheduledJobs > 0,
                    hasAssets = assets > 0
                ),
                attentionItems = buildAttentionItems(
                    overdueMaintenance = overdueMaintenance,
                    overdueReceivables = overdueReceivables,
                    quotesNoReply = quotesNoReply,
                    today = todayDate
                ),
                summary = MonthlySummary(
                    totalRevenue = monthlyRevenue,
                    pendingReceivables = pendingReceivables,
                    eventsScheduled = sentQuotes.toInt(),
                    eventsExecuted = scheduledJobs.toInt()
                ),
                overdueReceivablesCount = overdueReceivables.size,
                overdueMaintenanceCount = overdueMaintenance.size
            )
        }
}
