/*
 * Serializable body with one required orgId field, so decoding fails without it.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PortalRequestDto(
    val orgId: String,
)
