/*
 * Serializable organization record; a missing telefone decodes as empty, and the JSON key
 * logo_path fills logoPath, null when absent.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrganizationDto(
    val id: String,
    val nome: String,
    val slug: String,
    val telefone: String = "",
    @SerialName("logo_path") val logoPath: String? = null,
)
