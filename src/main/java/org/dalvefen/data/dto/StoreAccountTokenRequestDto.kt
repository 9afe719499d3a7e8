package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

/**
 * provider is the StoreProvider name, e.g. "google_play".
 */
@Serializable
data class StoreAccountTokenRequestDto(
    val orgId: String,
    val provider: String,
)
