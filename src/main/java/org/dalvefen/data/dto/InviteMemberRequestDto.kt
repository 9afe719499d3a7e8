/*
 * Serializable request to invite someone, by name and email, into an organization with a role.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class InviteMemberRequestDto(
    val orgId: String,
    val nome: String,
    val email: String,
    val role: String
)
