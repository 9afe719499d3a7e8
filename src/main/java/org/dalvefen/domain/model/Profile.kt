/*
 * Serializable profile record; fields absent from decoded input take their defaults, with locale
 * set to pt-BR.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val id: String,
    val nome: String,
    val telefone: String = "",
    val avatarPath: String? = null,
    val locale: String = "pt-BR",
)
