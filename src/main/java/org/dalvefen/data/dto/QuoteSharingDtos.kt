/*
 * Converts a share-link DTO into the domain ShareLink, passing url, pdfUrl and expiresAt
 * positionally.
 */
package org.dalvefen.data.dto

import org.dalvefen.domain.model.ShareLink

fun ShareLinkDto.toDomain(): ShareLink =
    ShareLink(url, pdfUrl, expiresAt)
