/*
 * Defines the serialized form of a maintenance plan record. It maps snake_case wire keys to
 * properties and reads both dates as ISO-8601 calendar dates.
 */
package org.dalvefen.data.dto

import kotlinx.datetime.serializers.LocalDateIso8601Serializer as LocalDateSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the payload, and ativo then becomes true; asset and
 * customer are nested summaries that stay null when omitted.
 */
@Serializable
data class MaintenancePlanDto(
    val id: String,
    @SerialName("org_id") val orgId: String,
    @SerialName("asset_id") val assetId: String,
    @SerialName("customer_id") val customerId: String? = null,
    val titulo: String,
    @SerialName("intervalo_dias") val intervaloDias: Int,
    @SerialName("proxima_execucao")
    @Serializable(with = LocalDateSerializer::class)
    val proximaExecucao: LocalDate,
    @SerialName("contrato_fim")
    @Serializable(with = LocalDateSerializer::class)
    val contratoFim: LocalDate? = null,
    @SerialName("checklist_template_id") val checklistTemplateId: String? = null,
    val ativo: Boolean = true,
    val asset: AssetSummaryDto? = null,
    val customer: CustomerSummaryDto? = null,
)
