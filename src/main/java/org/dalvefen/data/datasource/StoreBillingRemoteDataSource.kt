/*
 * Declares store purchase calls: verifying a purchase, fetching an account token for a provider,
 * and getting a management redirect.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.VerifyStorePurchaseRequestDto
import org.dalvefen.data.dto.BillingRedirectDto
import org.dalvefen.data.dto.StoreAccountTokenResponseDto
import org.dalvefen.data.dto.VerifyStorePurchaseResponseDto

interface StoreBillingRemoteDataSource {

    /**
     * Accepts a nullable request yet still yields a response DTO on success.
     */
    suspend fun verifyPurchase(request: VerifyStorePurchaseRequestDto?): Result<VerifyStorePurchaseResponseDto>

    suspend fun getAccountToken(orgId: String, provider: String): Result<StoreAccountTokenResponseDto>

    /**
     * Needs provider and productId along with orgId, and returns the same BillingRedirectDto type
     * as BillingRemoteDataSource.
     */
    suspend fun getManagementUrl(
        orgId: String,
        provider: String,
        productId: String,
    ): Result<BillingRedirectDto>
}
