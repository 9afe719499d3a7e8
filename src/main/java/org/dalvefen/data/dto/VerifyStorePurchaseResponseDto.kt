/*
 * Serializable wrapper carrying the subscription returned by a store-purchase verification.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class VerifyStorePurchaseResponseDto(
    val subscription: SubscriptionDto
)
