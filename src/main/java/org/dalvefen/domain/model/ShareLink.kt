package org.dalvefen.domain.model

/** Public share link with its PDF URL and expiry. */
data class ShareLink(
    val url: String,
    val pdfUrl: String,
    val expiresAt: String,
)
