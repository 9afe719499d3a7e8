/*
 * Carries one status string as a kotlinx.serialization payload.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateMemberStatusDto(
    val status: String
)
