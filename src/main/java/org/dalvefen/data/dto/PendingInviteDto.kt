/*
 * Serializable pending-invite record whose snake_case JSON keys map to camelCase fields.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only orgId and role have no defaults and so must be present when decoding.
 */
@Serializable
data class PendingInviteDto(
    @SerialName("org_id") val orgId: String,
    @SerialName("org_nome") val orgNome: String = "",
    @SerialName("org_locale") val orgLocale: String = "pt-BR",
    val role: String,
    val status: String = "pending",
    @SerialName("invited_at") val invitedAt: String = "",
)
