/*
 * Serializable new time entry carrying job, user and start time under snake_case JSON keys.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewTimeEntryDto(
    @SerialName("job_id") val jobId: String,
    @SerialName("user_id") val userId: String,
    @SerialName("started_at") val startedAt: String,
)
