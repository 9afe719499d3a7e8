package org.dalvefen.data.datasource

import org.dalvefen.data.dto.VerifyStorePurchaseRequestDto

/**
 * Account tokens and management URLs depend on both organization and provider.
 */
interface StoreBillingRemoteDataSource {

    suspend fun verifyPurchase(request: VerifyStorePurchaseRequestDto): Result<Any?>

    suspend fun getAccountToken(orgId: String, provider: String): Result<Any?>

    suspend fun getManagementUrl(
        orgId: String,
        provider: String,
        productId: String,
    ): Result<Any?>
}
