/*
 * Serializable profile in which only id and nome must be present; absent fields take the shown
 * defaults.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileDto(
    val id: String,
    val nome: String,
    val telefone: String = "",
    @SerialName("avatar_path")
    val avatarPath: String? = null,
    val locale: String = "pt-BR",
)
