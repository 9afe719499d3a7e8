/*
 * Wraps the Play Billing client in suspending calls that return Result values, for buying and
 * restoring subscriptions tied to an account token. Both purchase and restore take the activity
 * from AndroidBillingBridge, reuse one lazily built client, connect it and query the store.
 * purchase then launches the billing flow and suspends until the client's listener calls
 * onPurchasesUpdated. The two sides meet through shared fields: pendingPurchase holds the
 * requested product and account token, purchaseContinuation holds the suspended caller, and
 * onPurchasesUpdated takes and clears both. Store response codes are turned into DomainException
 * failures.
 */
package org.dalvefen.presentation.platform

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException
import org.dalvefen.domain.model.NativePurchase
import org.dalvefen.domain.model.StoreProvider

class NativeBilling {

    /**
     * Fixed values: every NativePurchase built here carries google_play, and availability is
     * always reported as true.
     */
    val provider: StoreProvider = StoreProvider.google_play
    val isAvailable: Boolean = true

    /**
     * Built once by client() and reused by every call, so its listener stays bound to this
     * instance's onPurchasesUpdated.
     */
    private var billingClient: BillingClient? = null
    /**
     * First is the requested product id and second is the account token; only onPurchasesUpdated
     * and a failed launch clear it.
     */
    private var pendingPurchase: Pair<String, String>? = null
    /**
     * Set by awaitPurchase after a successful launch, and taken and cleared by onPurchasesUpdated,
     * which ignores updates while it is null.
     */
    private var purchaseContinuation: Continuation<Result<NativePurchase>>? = null

    /**
     * Connects, loads the subscription's details, launches the flow with its first offer and then
     * waits for the listener's outcome. A missing activity gives ServiceUnavailable, a product
     * without subscription offers gives NotFound("subscription_offer"), and a launch that is not
     * OK gives NetworkError with its code.
     */
    suspend fun purchase(productId: String, accountToken: String): Result<NativePurchase> {
        val activity = AndroidBillingBridge.activity
            ?: return Result.failure(DomainException(DomainError.ServiceUnavailable))

        val client = client(activity)
        connect(client).onFailure { return Result.failure(it) }

        val product = queryProduct(client, productId).getOrElse { return Result.failure(it) }
        // subscriptionOfferDetails is null for a product that is not a subscription; only the
        // first offer's token is ever used.
        val offer = product.subscriptionOfferDetails?.firstOrNull()
            ?: return Result.failure(DomainException(DomainError.NotFound("subscription_offer")))

        // Stored before the flow launches so onPurchasesUpdated can check the result against the
        // requested product and return this account token. It is cleared when the launch fails.
        pendingPurchase = Pair(productId, accountToken)

        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product)
            .setOfferToken(offer.offerToken)
            .build()
        // Kept as a builder so replacement parameters can still be added before build() is called
        // at the launch.
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .setObfuscatedAccountId(accountToken)

        // An owned subscription of this account for another product is replaced by the new one.
        val existing = queryPurchases(client).getOrNull()?.firstOrNull { purchase ->
            purchase.accountIdentifiers?.obfuscatedAccountId == accountToken &&
                !purchase.products.contains(productId)
        }
        // A failed purchase query yields null here, so the flow is then launched as a plain new
        // purchase. Example: the account owns "a" and buys "b", so "a"'s token is replaced; if it
        // already owns "b" that purchase is excluded by the product check.
        if (existing != null) {
            // Only "dalvefen.equipe.monthly" is charged at once with a prorated price. Every other
            // product takes effect at the next renewal.
            val replaceMode = if (productId == "dalvefen.equipe.monthly") {
                BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE
            } else {
                BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
            }
            // Throws when the existing purchase has no token.
            flowParams.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(existing.purchaseToken)
                    .setSubscriptionReplacementMode(replaceMode)
                    .build(),
            )
        }

        // OK only means the flow was shown; the purchase result arrives later through the client's
        // listener.
        val result = client.launchBillingFlow(activity, flowParams.build())
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            pendingPurchase = null
            return Result.failure(DomainException(DomainError.NetworkError(result.responseCode)))
        }

        // Suspends until onPurchasesUpdated resumes the stored continuation.
        return awaitPurchase()
    }

    /**
     * Returns owned, non-pending subscriptions of this account token, one NativePurchase per
     * product; a purchase listing two products yields two entries sharing one purchase token.
     * Nothing is acknowledged here.
     */
    suspend fun restore(accountToken: String): Result<List<NativePurchase>> {
        val activity = AndroidBillingBridge.activity
            ?: return Result.failure(DomainException(DomainError.ServiceUnavailable))

        val client = client(activity)
        connect(client).onFailure { return Result.failure(it) }

        val purchases = queryPurchases(client).getOrElse { return Result.failure(it) }
        return Result.success(
            purchases
                .filter { it.purchaseState != Purchase.PurchaseState.PENDING }
                .filter { purchase -> purchase.accountIdentifiers?.obfuscatedAccountId == accountToken }
                .flatMap { purchase ->
                    purchase.products.map { productId ->
                        NativePurchase(
                            provider = provider,
                            productId = productId,
                            accountToken = accountToken,
                            purchaseToken = purchase.purchaseToken,
                        )
                    }
                },
        )
    }

    /**
     * Nothing else resumes this continuation; only the purchase listener path does.
     */
    private suspend fun awaitPurchase(): Result<NativePurchase> =
        suspendCancellableCoroutine { continuation ->
            purchaseContinuation = continuation
        }

    /**
     * Resolves at once for a client that is already ready; otherwise the outcome of
     * startConnection decides.
     */
    private suspend fun connect(client: BillingClient): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            if (client.isReady) {
                continuation.resume(Result.success(Unit))
                return@suspendCancellableCoroutine
            }
            // Without the Play Store (no billing service on the device) setup finishes at once
            // with BILLING_UNAVAILABLE.
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        continuation.resume(Result.success(Unit))
                        return
                    }
                    continuation.resume(Result.failure(DomainException(DomainError.NetworkError(result.responseCode))))
                }

                override fun onBillingServiceDisconnected() {
                    // A disconnect can arrive after setup has already resumed the continuation,
                    // and resuming twice would throw.
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(DomainException(DomainError.ServiceUnavailable)))
                    }
                }
            })
        }

    /**
     * Queries a single product as a subscription type; an OK response with an empty list gives
     * NotFound("subscription_product").
     */
    private suspend fun queryProduct(client: BillingClient, productId: String): Result<ProductDetails> =
        suspendCancellableCoroutine { continuation ->
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(listOf(product))
                .build()
            client.queryProductDetailsAsync(
                params,
                object : ProductDetailsResponseListener {
                    override fun onProductDetailsResponse(result: BillingResult, productDetailsList: List<ProductDetails>) {
                        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                            continuation.resume(Result.failure(DomainException(DomainError.NetworkError(result.responseCode))))
                            return
                        }
                        productDetailsList.firstOrNull()
                            ?.let { continuation.resume(Result.success(it)) }
                            ?: continuation.resume(Result.failure(DomainException(DomainError.NotFound("subscription_product"))))
                    }
                },
            )
        }

    private suspend fun queryPurchases(client: BillingClient): Result<List<Purchase>> =
        suspendCancellableCoroutine { continuation ->
            val listener = object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        continuation.resume(Result.failure(DomainException(DomainError.NetworkError(result.responseCode))))
                        return
                    }
                    continuation.resume(Result.success(purchases))
                }
            }
            // A query that cannot be started reports its error through the same listener, so the
            // continuation is resumed either way.
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                listener,
            )
        }

    /**
     * Both fields are taken and cleared before any check, so a later update finds no waiter and is
     * ignored.
     */
    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val continuation = purchaseContinuation ?: return
        purchaseContinuation = null
        val pending = pendingPurchase
        pendingPurchase = null

        // A cancelled or failed flow resumes with that response code; an OK update with no
        // purchases or no pending request also fails, carrying the OK code.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases.isNullOrEmpty() || pending == null) {
            continuation.resume(Result.failure(DomainException(DomainError.NetworkError(result.responseCode))))
            return
        }

        // Pending purchases and purchases without the requested product are skipped.
        val purchase = purchases.firstOrNull { purchase ->
            purchase.purchaseState != Purchase.PurchaseState.PENDING &&
                purchase.products.contains(pending.first)
        }
        // Reached when every returned purchase is pending or lacks the requested product.
        if (purchase == null) {
            continuation.resume(Result.failure(DomainException(DomainError.ServiceUnavailable)))
            return
        }

        // The acknowledgement is not awaited, so success is returned whatever its outcome.
        acknowledge(purchase)

        // The product id and account token come from the stored request, not from the purchase.
        continuation.resume(
            Result.success(
                NativePurchase(
                    provider = provider,
                    productId = pending.first,
                    accountToken = pending.second,
                    purchaseToken = purchase.purchaseToken,
                ),
            ),
        )
    }

    /**
     * Skips purchases already acknowledged and does nothing before a client exists; the
     * acknowledgement callback ignores its result.
     */
    private fun acknowledge(purchase: Purchase) {
        if (purchase.isAcknowledged) return
        val client = billingClient ?: return
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        client.acknowledgePurchase(params) { }
    }

    /**
     * Returns the cached client, or builds one on the application context so the cached client
     * does not hold the activity.
     */
    private fun client(activity: Activity): BillingClient {
        billingClient?.let { return it }

        val client = BillingClient.newBuilder(activity.applicationContext)
            .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
            // Pending purchases for one-time products must be supported.
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // Cached so later calls reuse this client and its connection state.
        billingClient = client
        return client
    }
}
