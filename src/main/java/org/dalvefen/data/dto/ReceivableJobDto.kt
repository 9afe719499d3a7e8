/*
 * Serializable job payload whose fields are all nullable and default to null, with the JSON key
 * scheduled_for read into scheduledFor.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReceivableJobDto(
    val titulo: String? = null,
    @SerialName("scheduled_for") val scheduledFor: String? = null,
    val customer: ReceivableJobCustomerDto? = null,
)
