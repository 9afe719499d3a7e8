/*
 * Deletes an asset by ID and returns the repository's Result unchanged, with no checks of its own.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.AssetRepository

class DeleteAssetUseCase(
    private val assetRepository: AssetRepository,
) {
    suspend operator fun invoke(assetId: String): Result<Unit> =
        assetRepository.deleteAsset(assetId)
}
