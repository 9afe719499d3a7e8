/*
 * Job material payload that reads job_id into jobId; an absent quantidade defaults to 1.0 and an
 * absent custo to 0.0.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobMaterialDto(
    val id: String,
    @SerialName("job_id") val jobId: String,
    val descricao: String,
    val quantidade: Double = 1.0,
    val custo: Double = 0.0,
)
