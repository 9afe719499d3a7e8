/*
 * Holds an asset's id and descricao; kotlinx.serialization requires both keys when decoding.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class AssetSummaryDto(val id: String, val descricao: String)
