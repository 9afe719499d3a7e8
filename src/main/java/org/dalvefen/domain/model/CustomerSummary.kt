/*
 * Serializable id, nome and optional email, which defaults to null when absent.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomerSummary(
    val id: String,
    val nome: String,
    val email: String? = null
)
