/*
 * Wraps the pending invites; an absent invites field decodes as an empty list.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PendingInvitesResponseDto(
    val invites: List<PendingInviteDto> = emptyList(),
)
