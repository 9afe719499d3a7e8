/*
 * Holds one organization's subscription state: plan, status, optional trial and billing-period
 * timestamps, and whether it cancels at period end, which defaults to false.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDateTime

data class Subscription(
    val id: String,
    val orgId: String,
    val plan: PlanTier,
    val status: SubscriptionStatus,
    val trialEndsAt: LocalDateTime? = null,
    val currentPeriodStart: LocalDateTime? = null,
    val currentPeriodEnd: LocalDateTime? = null,
    val cancelAtPeriodEnd: Boolean = false,
)
