package org.dalvefen.data

import org.dalvefen.data.datasource.AssetRemoteDataSource
import org.dalvefen.data.dto.toDomain
import org.dalvefen.data.dto.toNewDto
import org.dalvefen.data.dto.toUpdateDto
import org.dalvefen.domain.model.Asset
import org.dalvefen.domain.model.AssetInput
import org.dalvefen.domain.repository.AssetRepository

class AssetRepositoryImpl(
    private val remoteDataSource: AssetRemoteDataSource,
) : AssetRepository {

    /**
     * Each list element is converted; an empty list stays empty.
     */
    override suspend fun getAssets(orgId: String): Result<List<Asset>> =
        remoteDataSource.getAssets(orgId).map { list -> list.map { it.toDomain() } }

    override suspend fun getAsset(assetId: String): Result<Asset> =
        remoteDataSource.getAsset(assetId).map { it.toDomain() }

    /**
     * The organization id goes into the new-record DTO, whereas updates address the record by
     * assetId with a DTO built from the input alone.
     */
    override suspend fun createAsset(orgId: String, input: AssetInput): Result<Asset> =
        remoteDataSource.createAsset(input.toNewDto(orgId)).map { it.toDomain() }

    override suspend fun updateAsset(assetId: String, input: AssetInput): Result<Asset> =
        remoteDataSource.updateAsset(assetId, input.toUpdateDto()).map { it.toDomain() }

    override suspend fun deleteAsset(assetId: String): Result<Unit> =
        remoteDataSource.deleteAsset(assetId)

    override suspend fun uploadAssetPhoto(
        orgId: String,
        assetId: String,
        filename: String,
        bytes: ByteArray,
    ): Result<String> =
        remoteDataSource.uploadAssetPhoto(orgId, assetId, filename, bytes)

    override suspend fun getAssetPhotoUrl(fotoPath: String): Result<String> =
        remoteDataSource.getAssetPhotoUrl(fotoPath)
}
