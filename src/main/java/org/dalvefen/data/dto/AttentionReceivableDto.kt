/*
 * Serializable record in which an absent valor decodes as 0.0 and an absent job as null.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class AttentionReceivableDto(
    val id: String,
    val valor: Double = 0.0,
    val vencimento: String,
    val job: AttentionJobRef? = null,
)
