package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

/**
 * Body of `POST /api/quotes/{id}/share`: the public link, its PDF and when it expires.
 */
@Serializable
data class ShareLinkDto(
    val url: String,
    val pdfUrl: String,
    val expiresAt: String,
)
