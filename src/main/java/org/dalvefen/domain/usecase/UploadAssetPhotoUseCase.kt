package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.AssetRepository

/**
 * Uploads a photo for an asset through the [AssetRepository] and returns its result.
 */
class UploadAssetPhotoUseCase(private val assetRepository: AssetRepository) {

    /**
     * Adds no checks of its own: all four arguments go to the repository unchanged and its Result
     * is returned as is.
     */
    suspend operator fun invoke(
        orgId: String,
        assetId: String,
        filename: String,
        bytes: ByteArray
    ): Result<String> =
        assetRepository.uploadAssetPhoto(orgId, assetId, filename, bytes)
}
