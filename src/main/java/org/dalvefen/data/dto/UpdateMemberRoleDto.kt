/*
 * Carries a member's new role as a single JSON string field.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateMemberRoleDto(
    val role: String
)
