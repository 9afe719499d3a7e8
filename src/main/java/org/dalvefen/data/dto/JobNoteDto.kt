/*
 * Carries one job note between JSON and Kotlin, mapping snake_case keys onto camelCase properties.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing.
 */
@Serializable
data class JobNoteDto(
    val id: String,
    @SerialName("job_id") val jobId: String,
    @SerialName("user_id") val userId: String,
    val texto: String,
    @SerialName("created_at") val createdAt: String
)
