/*
 * Serializable note record holding its text, job and user ids, and a creation timestamp with no
 * time zone.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class JobNote(
    val id: String,
    val jobId: String,
    val userId: String,
    val texto: String,
    val createdAt: LocalDateTime,
)
