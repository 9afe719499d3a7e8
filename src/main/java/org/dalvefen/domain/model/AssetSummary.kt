/*
 * A reduced view of an asset that carries only id and descricao.
 */
package org.dalvefen.domain.model

data class AssetSummary(
    val id: String,
    val descricao: String
)
