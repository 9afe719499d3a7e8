/*
 * Holds one receivable as serialized, mapping snake_case keys to properties and carrying an
 * optional nested job that supplies customer and schedule details.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take these defaults; status becomes aberto.
 */
@Serializable
data class ReceivableDto(
    val id: String,
    @SerialName("org_id") val orgId: String,
    @SerialName("job_id") val jobId: String? = null,
    val valor: Double = 0.0,
    val vencimento: String? = null,
    val status: String = "aberto",
    val metodo: String? = null,
    @SerialName("pago_em") val pagoEm: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    val notas: String = "",
    val job: ReceivableJobDto? = null,
)
