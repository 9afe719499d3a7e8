/*
 * Serializable payload whose single photo path is encoded under the key foto_path.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAssetPhotoDto(
    @SerialName("foto_path") val fotoPath: String,
)
