/*
 * Serializable id and name pair, with an email that defaults to null when input omits it.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class CustomerSummaryDto(
    val id: String,
    val nome: String,
    val email: String? = null,
)
