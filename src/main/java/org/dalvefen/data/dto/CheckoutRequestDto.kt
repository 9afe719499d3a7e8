package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

/**
 * plan is the PlanTier name, e.g. "autonomo" or "equipe".
 */
@Serializable
data class CheckoutRequestDto(
    val orgId: String,
    val plan: String,
)
