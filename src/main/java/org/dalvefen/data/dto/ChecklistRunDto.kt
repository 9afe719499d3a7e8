/*
 * Serializable checklist run, tied to a job and an organization.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If template_id or completed_at is missing from the input, it decodes as null instead of failing.
 */
@Serializable
data class ChecklistRunDto(
    val id: String,
    @SerialName("job_id") val jobId: String,
    @SerialName("template_id") val templateId: String? = null,
    @SerialName("org_id") val orgId: String,
    @SerialName("completed_at") val completedAt: String? = null,
)
