/*
 * Declares suspending asset operations, each reporting its outcome as a Result. Listing and
 * creation take an org id, while reading, updating and deleting take an asset id.
 */
package org.dalvefen.domain.repository

import org.dalvefen.domain.model.Asset
import org.dalvefen.domain.model.AssetInput

interface AssetRepository {
    suspend fun getAssets(orgId: String): Result<List<Asset>>
    suspend fun getAsset(assetId: String): Result<Asset>
    suspend fun createAsset(orgId: String, input: AssetInput): Result<Asset>
    suspend fun updateAsset(assetId: String, input: AssetInput): Result<Asset>
    suspend fun deleteAsset(assetId: String): Result<Unit>

    /**
     * Takes the photo as an in-memory byte array with its filename, keyed by both org and asset
     * id.
     */
    suspend fun uploadAssetPhoto(
        orgId: String,
        assetId: String,
        filename: String,
        bytes: ByteArray,
    ): Result<String>
    /**
     * A successful result may still carry null.
     */
    suspend fun getAssetPhotoUrl(fotoPath: String): Result<String?>
}
