/*
 * Declares suspending asset operations that each report failure through Result rather than
 * throwing. Lists are keyed by orgId, while single records are keyed by assetId.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.NewAssetDto
import org.dalvefen.data.dto.UpdateAssetDto
import org.dalvefen.data.dto.AssetDto

interface AssetRemoteDataSource {

    suspend fun getAssets(orgId: String): Result<List<AssetDto>>

    suspend fun getAsset(assetId: String): Result<AssetDto>

    suspend fun createAsset(dto: NewAssetDto): Result<AssetDto>

    suspend fun updateAsset(assetId: String, dto: UpdateAssetDto): Result<AssetDto>

    suspend fun deleteAsset(assetId: String): Result<Unit>

    suspend fun getAssetPhotoUrl(fotoPath: String): Result<String>

    /**
     * The photo goes in whole as one ByteArray, so the caller must hold the full file in memory.
     */
    suspend fun uploadAssetPhoto(
        orgId: String,
        assetId: String,
        filename: String,
        bytes: ByteArray,
    ): Result<String>
}
