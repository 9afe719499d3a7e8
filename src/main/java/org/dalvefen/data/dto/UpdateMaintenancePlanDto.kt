/*
 * Holds the fields for updating a maintenance plan, serialized by kotlinx.serialization with
 * snake_case JSON keys for most properties and ISO-8601 date strings for both dates.
 */
package org.dalvefen.data.dto

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.serializers.LocalDateIso8601Serializer as LocalDateSerializer

/**
 * Contract end, checklist template and ativo have defaults, so input JSON may omit them; ativo
 * then decodes as true.
 */
@Serializable
data class UpdateMaintenancePlanDto(
    @SerialName("asset_id") val assetId: String,
    @SerialName("customer_id") val customerId: String,
    val titulo: String,
    @SerialName("intervalo_dias") val intervaloDias: Int,
    @SerialName("proxima_execucao") @Serializable(with = LocalDateSerializer::class) val proximaExecucao: LocalDate,
    @SerialName("contrato_fim") @Serializable(with = LocalDateSerializer::class) val contratoFim: LocalDate? = null,
    @SerialName("checklist_template_id") val checklistTemplateId: String? = null,
    val ativo: Boolean = true
)
