/*
 * Serializable material entry tied to a job by the job_id JSON key.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewJobMaterialDto(
    @SerialName("job_id") val jobId: String,
    val descricao: String,
    val quantidade: Double,
    val custo: Double,
)
