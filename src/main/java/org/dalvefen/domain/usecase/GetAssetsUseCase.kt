/*
 * Fetches an organisation's assets by delegating to getAssets and returning its result as is.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.AssetRepository

class GetAssetsUseCase(private val assetRepository: AssetRepository) {
    suspend operator fun invoke(orgId: String) = assetRepository.getAssets(orgId)
}
