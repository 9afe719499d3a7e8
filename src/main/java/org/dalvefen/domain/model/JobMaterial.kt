/*
 * A material line tied to a job by jobId, with quantity defaulting to 1 and cost to 0.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class JobMaterial(
    val id: String,
    val jobId: String,
    val descricao: String,
    val quantidade: Double = 1.0,
    val custo: Double = 0.0,
)
