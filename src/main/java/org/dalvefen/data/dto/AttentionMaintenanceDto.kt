/*
 * Serializable maintenance record; id, titulo and the serialized key proxima_execucao (held as
 * proximaExecucao) are required, while asset may be absent.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttentionMaintenanceDto(
    val id: String,
    val titulo: String,
    @SerialName("proxima_execucao")
    val proximaExecucao: String,
    val asset: AttentionAssetRef? = null
)
