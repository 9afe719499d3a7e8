package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Payload para instanciar um run a partir de um template. */
@Serializable
data class NewChecklistRunDto(
    @SerialName("job_id") val jobId: String,
    @SerialName("template_id") val templateId: String,
    @SerialName("org_id") val orgId: String,
)
