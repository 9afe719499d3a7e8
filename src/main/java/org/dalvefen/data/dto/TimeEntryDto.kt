/*
 * Serializable time entry tying a job to a user, with snake_case JSON keys; an absent ended_at
 * decodes as null.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeEntryDto(
    val id: String,
    @SerialName("job_id") val jobId: String,
    @SerialName("user_id") val userId: String,
    @SerialName("started_at") val startedAt: String,
    @SerialName("ended_at") val endedAt: String? = null,
)
