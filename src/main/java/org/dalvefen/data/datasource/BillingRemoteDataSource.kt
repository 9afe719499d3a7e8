package org.dalvefen.data.datasource

/**
 * Every call is scoped to an organization id.
 */
interface BillingRemoteDataSource {

    suspend fun startCheckout(orgId: String, plan: String): Result<Any?>

    suspend fun openPortal(orgId: String): Result<Any?>

    /**
     * reason and feedback are non-null, so both must be supplied.
     */
    suspend fun cancelSubscription(
        orgId: String,
        reason: String,
        feedback: String,
    ): Result<Any?>
}
