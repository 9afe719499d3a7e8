/*
 * Serializable payload for a new maintenance plan: camelCase properties are written under
 * snake_case keys, and both dates are encoded as ISO 8601 year-month-day strings.
 */
package org.dalvefen.data.dto

import kotlinx.datetime.serializers.LocalDateIso8601Serializer as LocalDateSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * contratoFim, checklistTemplateId and ativo have defaults, so callers may omit them; unless the
 * Json instance enables encodeDefaults, a property left at its default value is dropped from the
 * encoded output.
 */
@Serializable
data class NewMaintenancePlanDto(
    @SerialName("org_id") val orgId: String,
    @SerialName("asset_id") val assetId: String,
    @SerialName("customer_id") val customerId: String,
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
)
