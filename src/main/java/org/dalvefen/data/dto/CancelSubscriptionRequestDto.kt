/*
 * Serializable request carrying orgId, reason and feedback, all three required strings.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class CancelSubscriptionRequestDto(
    val orgId: String,
    val reason: String,
    val feedback: String,
)
