/*
 * Serializable job record; org, customer, schedule and assignee fields use snake_case JSON keys,
 * and schedule and assignee default to null when absent.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewJobDto(
    @SerialName("org_id")       val orgId: String,
    @SerialName("customer_id")  val customerId: String,
    val titulo: String,
    val tipo: String,
    val descricao: String,
    @SerialName("scheduled_for") val scheduledFor: String? = null,
    @SerialName("assigned_to")   val assignedTo: String? = null,
)
