/*
 * Looks up one asset by id and returns whatever getAsset yields, with the type inferred from the
 * repository.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.AssetRepository

class GetAssetDetailUseCase(private val assetRepository: AssetRepository) {
    suspend operator fun invoke(assetId: String) = assetRepository.getAsset(assetId)
}
