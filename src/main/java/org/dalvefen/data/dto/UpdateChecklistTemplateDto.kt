/*
 * Serializable payload carrying one nome string, encoded under its own property name.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateChecklistTemplateDto(val nome: String)
