/*
 * Serializable organization record; phone defaults to empty, and the logo path may be null.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Organization(
    val id: String,
    val nome: String,
    val slug: String,
    val telefone: String = "",
    val logoPath: String? = null,
)
