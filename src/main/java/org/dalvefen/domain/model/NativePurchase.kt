package org.dalvefen.domain.model

/**
 * Uma compra nativa feita numa store.
 *
 * Os campos especificos de cada store sao nullable; apenas os que se aplicam
 * ao [provider] sao preenchidos.
 */
data class NativePurchase(
    val provider: StoreProvider,
    val productId: String,
    /** Token que vincula a compra a conta do usuario. */
    val accountToken: String,
    val purchaseToken: String? = null,
    val transactionId: String? = null,
    val originalTransactionId: String? = null,
)
