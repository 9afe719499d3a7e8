/*
 * Describes one subscription as serialized data, mapping snake_case keys such as org_id onto
 * camelCase properties.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input fall back to the defaults: plan autonomo, status trial, null dates
 * and cancelAtPeriodEnd false. The id and org_id keys are required.
 */
@Serializable
data class SubscriptionDto(
    val id: String,
    @SerialName("org_id")
    val orgId: String,
    val plan: String = "autonomo",
    val status: String = "trial",
    @SerialName("trial_ends_at") val trialEndsAt: String? = null,
    @SerialName("current_period_start") val currentPeriodStart: String? = null,
    @SerialName("current_period_end") val currentPeriodEnd: String? = null,
    @SerialName("cancel_at_period_end") val cancelAtPeriodEnd: Boolean = false,
)
