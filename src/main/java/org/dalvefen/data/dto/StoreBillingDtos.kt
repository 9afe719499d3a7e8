package org.dalvefen.data.dto

import org.dalvefen.domain.model.NativePurchase

/**
 * Convierte una compra nativa del SDK al DTO que espera el backend.
 */
fun NativePurchase.toDto(orgId: String): VerifyStorePurchaseRequestDto =
    VerifyStorePurchaseRequestDto(
        orgId = orgId,
        provider = provider.name,
        productId = productId,
        accountToken = accountToken,
        purchaseToken = purchaseToken,
        transactionId = transactionId,
        originalTransactionId = originalTransactionId,
    )
