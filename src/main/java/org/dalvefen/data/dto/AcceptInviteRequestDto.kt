/*
 * Serializable request body naming the organization whose invite is being accepted.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class AcceptInviteRequestDto(
    val orgId: String,
)
