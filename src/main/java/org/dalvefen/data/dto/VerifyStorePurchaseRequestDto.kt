/*
 * Serializable payload: four required strings, three optional identifiers.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class VerifyStorePurchaseRequestDto(
    val orgId: String,
    val provider: String,
    val productId: String,
    val accountToken: String,
    val purchaseToken: String? = null,
    val transactionId: String? = null,
    val originalTransactionId: String? = null
)
