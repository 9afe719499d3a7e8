/*
 * Serializable payload for a new note on a job; jobId and userId are written as job_id and
 * user_id, while texto keeps its own name.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewJobNoteDto(
    @SerialName("job_id") val jobId: String,
    @SerialName("user_id") val userId: String,
    val texto: String,
)
