package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An `org_members` row as the session reads it, without the user's nome and email.
 */
@Serializable
data class SessionOrgMemberDto(
    val id: String,
    @SerialName("org_id") val orgId: String,
    @SerialName("user_id") val userId: String,
    val role: String,
    val status: String,
)
