/*
 * Optional asset reference nesting AttentionCustomerRef; any missing key decodes to null through
 * the defaults.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class AttentionAssetRef(
    val descricao: String? = null,
    val customer: AttentionCustomerRef? = null,
)
