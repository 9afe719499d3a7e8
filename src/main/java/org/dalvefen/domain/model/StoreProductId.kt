/*
 * Maps each plan tier to the store product identifier string for its monthly subscription.
 */
package org.dalvefen.domain.model

object StoreProductId {
    const val AUTONOMO_MONTHLY = "dalvefen.autonomo.monthly"
    const val EQUIPE_MONTHLY = "dalvefen.equipe.monthly"

    fun forPlan(plan: PlanTier): String = when (plan) {
        PlanTier.autonomo -> AUTONOMO_MONTHLY
        PlanTier.equipe -> EQUIPE_MONTHLY
    }
}
