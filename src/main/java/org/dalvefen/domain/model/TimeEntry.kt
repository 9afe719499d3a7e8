package org.dalvefen.domain.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * One timer run on a job. An entry with no endedAt is still open.
 */
@Serializable
data class TimeEntry(
    val id: String,
    val jobId: String,
    val userId: String,
    val startedAt: LocalDateTime,
    val endedAt: LocalDateTime? = null,
)
