/*
 * Resolves a stored photo path to a URL through the asset repository; a successful result may
 * still hold null.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.AssetRepository

class GetAssetPhotoUrlUseCase(private val assetRepository: AssetRepository) {
    suspend operator fun invoke(fotoPath: String): Result<String?> =
        assetRepository.getAssetPhotoUrl(fotoPath)
}
