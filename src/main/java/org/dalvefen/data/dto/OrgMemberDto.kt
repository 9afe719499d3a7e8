package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * nome and email default to empty when the payload omits them.
 */
@Serializable
data class OrgMemberDto(
    val id: String,
    @SerialName("org_id") val orgId: String,
    @SerialName("user_id") val userId: String,
    val nome: String = "",
    val email: String = "",
    val role: String,
    val status: String,
)
