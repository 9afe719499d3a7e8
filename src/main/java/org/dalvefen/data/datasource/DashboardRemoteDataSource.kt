package org.dalvefen.data.datasource

/**
 * Counts and sums take only an orgId.
 */
interface DashboardRemoteDataSource {

    suspend fun sumMonthlyRevenue(orgId: String): Result<Any?>

    suspend fun countActiveJobs(orgId: String): Result<Any?>

    suspend fun countScheduledJobs(orgId: String): Result<Any?>

    suspend fun sumPendingReceivables(orgId: String): Result<Any?>

    suspend fun countActiveQuotes(orgId: String): Result<Any?>

    suspend fun countSentQuotes(orgId: String): Result<Any?>

    suspend fun countPendingPaymentJobs(orgId: String): Result<Any?>

    suspend fun countCustomers(orgId: String): Result<Any?>

    suspend fun countAssets(orgId: String): Result<Any?>

    /**
     * Overdue and no-reply queries compare against the caller's today string, not a server clock.
     */
    suspend fun overdueMaintenance(orgId: String, today: String): Result<Any?>

    suspend fun overdueReceivables(orgId: String, today: String): Result<Any?>

    suspend fun maintenancePlans(orgId: String): Result<Any?>

    suspend fun quotesNoReply(orgId: String, today: String): Result<Any?>

    suspend fun recentActivity(orgId: String): Result<Any?>
}
