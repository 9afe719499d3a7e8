/*
 * Serializable customer data for a job, carrying only an optional name.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReceivableJobCustomerDto(
    val nome: String? = null,
)
