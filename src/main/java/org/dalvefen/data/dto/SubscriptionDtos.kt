/*
 * Converts a SubscriptionDto into the domain Subscription, mapping plan and status strings onto
 * enum constants and parsing the optional timestamps.
 */
package org.dalvefen.data.dto

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.dalvefen.domain.model.PlanTier
import org.dalvefen.domain.model.Subscription
import org.dalvefen.domain.model.SubscriptionStatus

fun SubscriptionDto.toDomain(): Subscription {
    // Exact, case-sensitive name match; an unrecognized plan becomes autonomo.
    val tier = PlanTier.entries
        .firstOrNull { it.name == plan } ?: PlanTier.autonomo
    // An unrecognized status becomes trial.
    val sub = SubscriptionStatus.entries
        .firstOrNull { it.name == status } ?: SubscriptionStatus.trial
    return Subscription(
        id = id,
        orgId = orgId,
        plan = tier,
        status = sub,
        trialEndsAt = trialEndsAt?.let {
            // Instant.parse throws on a non-ISO-8601 string; the local time depends on the
            // device's time zone.
            Instant.parse(it).toLocalDateTime(TimeZone.currentSystemDefault())
        },
        currentPeriodStart = currentPeriodStart?.let {
            Instant.parse(it).toLocalDateTime(TimeZone.currentSystemDefault())
        },
        currentPeriodEnd = currentPeriodEnd?.let {
            Instant.parse(it).toLocalDateTime(TimeZone.currentSystemDefault())
        },
        cancelAtPeriodEnd = cancelAtPeriodEnd,
    )
}
