/*
 * Serializable holder for a single required token string.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class StoreAccountTokenResponseDto(
    val token: String,
)
