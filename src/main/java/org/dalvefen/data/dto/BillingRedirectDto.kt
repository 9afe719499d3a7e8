/*
 * Serializable payload holding one required url string, which has no default value.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class BillingRedirectDto(
    val url: String
)
