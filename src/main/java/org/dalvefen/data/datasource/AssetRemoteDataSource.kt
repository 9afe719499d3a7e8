package org.dalvefen.data.datasource

import org.dalvefen.data.dto.NewAssetDto
import org.dalvefen.data.dto.UpdateAssetDto

/**
 * Photos are uploaded as raw bytes. getAssetPhotoUrl takes a stored photo path rather than an
 * asset id.
 */
interface AssetRemoteDataSource {

    suspend fun getAssets(orgId: String): Result<Any?>

    suspend fun getAsset(assetId: String): Result<Any?>

    suspend fun createAsset(dto: NewAssetDto): Result<Any?>

    suspend fun updateAsset(assetId: String, dto: UpdateAssetDto): Result<Any?>

    suspend fun deleteAsset(assetId: String): Result<Any?>

    suspend fun getAssetPhotoUrl(fotoPath: String): Result<Any?>

    suspend fun uploadAssetPhoto(
        orgId: String,
        assetId: String,
        filename: String,
        bytes: ByteArray,
    ): Result<Any?>
}
