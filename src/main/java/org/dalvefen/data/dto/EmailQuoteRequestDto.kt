/*
 * Serializable holder for a single required string field named to.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class EmailQuoteRequestDto(
    val to: String
)
