/*
 * Wraps an optional nome; a missing key decodes to null.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class AttentionCustomerRef(val nome: String? = null)
