package org.dalvefen.presentation.platform

import A3.h_2
import H0.H_2
import H0.b_2
import H0.e_2
import H0.f_2
import H0.g_2
import H0.i_2
import H0.k_2
import H0.m_2
import H0.n_2
import H0.o_2
import H0.p_2
import H0.s_2
import H0.w_2
import H0.y
import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.x_2
import io.sentry.hints.j
import io.sentry.internal.debugmeta.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException
import org.dalvefen.domain.model.NativePurchase
import org.dalvefen.domain.model.StoreProvider

class NativeBilling {

    val provider: StoreProvider = StoreProvider.google_play
    val isAvailable: Boolean = true

    private var billingClient: b_2? = null
    private var pendingPurchase: Pair<String, String>? = null
    private var purchaseContinuation: Continuation<Result<NativePurchase>>? = null

    suspend fun purchase(productId: String, accountToken: String): Result<NativePurchase> {
        val activity = AndroidBillingBridge.activity
            ?: return Result.failure(DomainException(DomainError.ServiceUnavailable))

        val client = client(activity)
        connect(client).onFailure { return Result.failure(it) }

        val product = queryProduct(client, productId).getOrElse { return Result.failure(it) }
        // Only the first subscription offer is used. A product with no offers fails with NotFound.
        val offer = product.h?.firstOrNull() as m_2?
            ?: return Result.failure(DomainException(DomainError.NotFound("subscription_offer")))

        // Stored before the flow launches so onPurchasesUpdated can check the result against the
        // requested product and return this account token. It is cleared at 144 when the launch
        // fails.
        pendingPurchase = Pair(productId, accountToken)

        val flowParams = f_2()
        val defaultUpdateParams = H0.h_2()
        // With a set to true, the check at 127 passes without an old purchase token when no
        // subscription is being replaced.
        defaultUpdateParams.b = 0
        defaultUpdateParams.a = true
        flowParams.c = defaultUpdateParams

        val productParams = c_2(4, false)
        productParams.f = product
        if (product.a() != null) {
            val oneTimeOfferToken = product.a().a
            if (oneTimeOfferToken != null) {
                productParams.g = oneTimeOfferToken
            }
        }
        val offerToken = offer.a
        // An empty offer token throws instead of returning a failure Result.
        if (TextUtils.isEmpty(offerToken)) {
            throw IllegalArgumentException("offerToken can not be empty")
        }
        // The offer token always overwrites the one-time offer token set at 66.
        productParams.g = offerToken
        flowParams.b = ArrayList(listOf(g_2(productParams)))
        flowParams.a = accountToken

        // An owned subscription of this account for another product is replaced by the new one.
        val existing = queryPurchases(client).getOrNull()?.firstOrNull { purchase ->
            val json = purchase.c
            val accountId = json.optString("obfuscatedAccountId")
            val profileId = json.optString("obfuscatedProfileId")
            val identifiers = if (accountId == null && profileId == null) null else h_2(accountId, 1)
            identifiers?.f == accountToken &&
                !purchase.a().contains(productId)
        }
        if (existing != null) {
            // Only "dalvefen.equipe.monthly" uses replace mode 2. Every other product uses 6.
            val replaceMode = if (productId == "dalvefen.equipe.monthly") 2 else 6
            val oldPurchaseToken = existing.b()
            // No external transaction id is ever given, so the first check never throws. The
            // second throws only when the existing purchase has no token.
            val hasOldPurchase = !(TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null))
            val noExternalTransactionId = TextUtils.isEmpty(null)
            if (hasOldPurchase && !noExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            if (!hasOldPurchase && noExternalTransactionId) {
                throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
            }
            val updateBuilder = i_2()
            updateBuilder.a = oldPurchaseToken
            updateBuilder.b = replaceMode
            val replacementParams = H0.h_2()
            replacementParams.c = updateBuilder.a
            replacementParams.b = updateBuilder.b
            flowParams.c = replacementParams
        }

        // Builds the billing flow parameters with the library's validation.
        val productParamsList = flowParams.b
        val hasProducts = productParamsList != null && !productParamsList.isEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        flowParams.b?.forEach {
            if (it == null) {
                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            }
        }
        val billingFlowParams = H0.j()
        // Set only when the first product's JSON has a non-empty packageName.
        billingFlowParams.a = hasProducts &&
            !(flowParams.b[0] as g_2).a.b.optString("packageName").isEmpty()
        billingFlowParams.b = flowParams.a
        val updateParams = flowParams.c
        val hasOldToken = !(TextUtils.isEmpty(updateParams.c as String?) && TextUtils.isEmpty(null))
        val noExternalId = TextUtils.isEmpty(null)
        if (hasOldToken && !noExternalId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        // The replacement params from 100 leave a unset, so an old purchase token is then
        // required.
        if (!updateParams.a && !hasOldToken && noExternalId) {
            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
        }
        val builtUpdateParams = i_2()
        builtUpdateParams.a = updateParams.c as String?
        builtUpdateParams.b = updateParams.b
        billingFlowParams.c = builtUpdateParams
        billingFlowParams.e = ArrayList()
        val productList = flowParams.b
        billingFlowParams.d = if (productList != null) {
            com.google.android.gms.internal.play_billing.t.l(productList)
        } else {
            x_2.i
        }

        // A non-zero code here means the flow never opened, so no purchase update will arrive.
        val result = client.b(activity, billingFlowParams)
        if (result.a != 0) {
            pendingPurchase = null
            return Result.failure(DomainException(DomainError.NetworkError(result.a)))
        }

        return awaitPurchase()
    }

    suspend fun restore(accountToken: String): Result<List<NativePurchase>> {
        val activity = AndroidBillingBridge.activity
            ?: return Result.failure(DomainException(DomainError.ServiceUnavailable))

        val client = client(activity)
        connect(client).onFailure { return Result.failure(it) }

        val purchases = queryPurchases(client).getOrElse { return Result.failure(it) }
        return Result.success(
            purchases
                // 4 is the raw pending state in the purchase JSON.
                .filter { it.c.optInt("purchaseState", 1) != 4 }
                .filter { purchase ->
                    val json = purchase.c
                    val accountId = json.optString("obfuscatedAccountId")
                    val profileId = json.optString("obfuscatedProfileId")
                    val identifiers = if (accountId == null && profileId == null) null else h_2(accountId, 1)
                    identifiers?.f == accountToken
                }
                .flatMap { purchase ->
                    purchase.a().map { productId ->
                        NativePurchase(
                            store = provider,
                            productId = productId,
                            accountToken = accountToken,
                            transactionId = purchase.b(),
                        )
                    }
                },
        )
    }

    /**
     * Only onPurchasesUpdated resumes this. The continuation is not cleared when the coroutine is
     * cancelled.
     */
    private suspend fun awaitPurchase(): Result<NativePurchase> =
        suspendCancellableCoroutine { continuation ->
            purchaseContinuation = continuation
        }

    private suspend fun connect(client: b_2): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val clientImpl = client as H0.d_2
            // Already connected, so setup is not started again.
            if (clientImpl.y || clientImpl.o()) {
                continuation.resume(Result.success(Unit))
                return@suspendCancellableCoroutine
            }
            client.d(object : e_2 {
                override fun onBillingSetupFinished(result: k_2) {
                    if (result.a == 0) {
                        continuation.resume(Result.success(Unit))
                        return
                    }
                    continuation.resume(Result.failure(DomainException(DomainError.NetworkError(result.a))))
                }

                override fun onBillingServiceDisconnected() {
                    // A disconnect after setup has already resumed is ignored. Setup itself
                    // resumes without this check, so it must come first.
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(DomainException(DomainError.ServiceUnavailable)))
                    }
                }
            })
        }

    private suspend fun queryProduct(client: b_2, productId: String): Result<n_2> =
        suspendCancellableCoroutine { continuation ->
            val productBuilder = h_2(3)
            productBuilder.f = productId
            if (productBuilder.f == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            val product = H0.r_2(productBuilder)
            val paramsBuilder = H0.q_2()
            val products = listOf(product)
            if (products.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            val productTypes = HashSet<String>()
            // Every product is marked "subs", so the set never holds more than one type.
            products.forEach { productTypes.add("subs") }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            paramsBuilder.a = com.google.android.gms.internal.play_billing.t.l(products)
            if (paramsBuilder.a == null) {
                throw IllegalArgumentException("Product list must be set to a non empty list.")
            }
            val params = H0.q_2()
            params.a = paramsBuilder.a
            client.c(
                params,
                object : o_2 {
                    override fun onProductDetailsResponse(result: k_2, response: s_2) {
                        if (result.a != 0) {
                            continuation.resume(Result.failure(DomainException(DomainError.NetworkError(result.a))))
                            return
                        }
                        ((response.a as List<*>).firstOrNull() as n_2?)
                            ?.let { continuation.resume(Result.success(it)) }
                            ?: continuation.resume(Result.failure(DomainException(DomainError.NotFound("subscription_product"))))
                    }
                },
            )
        }

    private suspend fun queryPurchases(client: b_2): Result<List<Purchase>> =
        suspendCancellableCoroutine { continuation ->
            val listener = object : p_2 {
                override fun onQueryPurchasesResponse(result: k_2, purchases: List<Purchase>) {
                    if (result.a != 0) {
                        continuation.resume(Result.failure(DomainException(DomainError.NetworkError(result.a))))
                        return
                    }
                    continuation.resume(Result.success(purchases))
                }
            }
            val clientImpl = client as H0.d_2
            // Reports an error with an empty list when the query cannot be started.
            if (H0.d_2.f(y(clientImpl, listener), 30000L, w_2(3, clientImpl, listener), clientImpl.q(), clientImpl.e()) == null) {
                // The error goes through the same listener, so the continuation is resumed either
                // way.
                val error = clientImpl.t()
                clientImpl.y(25, 9, error)
                listener.onQueryPurchasesResponse(error, x_2.i)
            }
        }

    private fun onPurchasesUpdated(result: k_2, purchases: List<Purchase>?) {
        // The continuation and pending pair are both taken and cleared before resuming, so any
        // later purchase update is ignored.
        val continuation = purchaseContinuation ?: return
        purchaseContinuation = null
        val pending = pendingPurchase
        pendingPurchase = null

        // An empty list or a missing pending pair also fails with the response code, even when
        // that code is 0.
        if (result.a != 0 || purchases.isNullOrEmpty() || pending == null) {
            continuation.resume(Result.failure(DomainException(DomainError.NetworkError(result.a))))
            return
        }

        // Pending purchases (state 4) and purchases without the requested product are skipped. A
        // missing purchaseState counts as 1, not pending.
        val purchase = purchases.firstOrNull { purchase ->
            purchase.c.optInt("purchaseState", 1) != 4 &&
                purchase.a().contains(pending.first)
        }
        if (purchase == null) {
            continuation.resume(Result.failure(DomainException(DomainError.ServiceUnavailable)))
            return
        }

        // Runs before success is reported, but its outcome does not affect the result.
        acknowledge(purchase)

        continuation.resume(
            Result.success(
                NativePurchase(
                    store = provider,
                    productId = pending.first,
                    accountToken = pending.second,
                    transactionId = purchase.b(),
                ),
            ),
        )
    }

    private fun acknowledge(purchase: Purchase) {
        // A missing "acknowledged" field counts as already acknowledged, so no acknowledge is
        // sent.
        if (purchase.c.optBoolean("acknowledged", true)) return
        // A purchase can only arrive after client() has set billingClient.
        val client = billingClient ?: return
        val token = purchase.b() ?: throw IllegalArgumentException("Purchase token must be set")
        val params = h_2(2)
        params.f = token
        // The acknowledge response is ignored.
        client.a(params) { }
    }

    private fun client(activity: Activity): b_2 {
        // One client is created and reused, and its update listener always routes to
        // onPurchasesUpdated.
        billingClient?.let { return it }

        val context = activity.applicationContext
        val builder = H0.a_2(context)
        builder.a = j()
        builder.d = true
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (builder.a == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val pendingPurchasesParams = builder.a
        val client: H0.d_2 = if (builder.a()) {
            H_2(pendingPurchasesParams, context, { result, purchases -> onPurchasesUpdated(result, purchases) }, builder)
        } else {
            H0.d_2(pendingPurchasesParams, context, { result, purchases -> onPurchasesUpdated(result, purchases) }, builder)
        }
        billingClient = client
        return client
    }
}
