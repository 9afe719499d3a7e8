/*
 * Serializable job reference; titulo and customer default to null when missing from input.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class AttentionJobRef(
    val titulo: String? = null,
    val customer: AttentionCustomerRef? = null
)
