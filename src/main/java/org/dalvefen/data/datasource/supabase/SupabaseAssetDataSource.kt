/*
 * Reads and writes rows of the Supabase `assets` table and stores asset photos in the `org-assets`
 * Storage bucket. Every method runs its calls inside runCatching and swaps any exception for the
 * one produced by mapError, so callers get a Result and nothing is thrown. Deletion only sets
 * `deleted_at`, and only getAssets hides such rows. A photo is uploaded first, then its path is
 * written to the row, and later a signed URL is requested for that path.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.storage.storage
import kotlinx.datetime.Clock
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.AssetRemoteDataSource
import org.dalvefen.data.dto.AssetDto
import org.dalvefen.data.dto.NewAssetDto
import org.dalvefen.data.dto.UpdateAssetDto
import org.dalvefen.data.dto.UpdateAssetPhotoDto
import org.dalvefen.data.mapError
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * [AssetRemoteDataSource] concreto via Supabase.
 *
 * Tabela `assets` + bucket de Storage `org-assets` (path `org/{orgId}/assets/{assetId}/{filename}`).
 * A foto privada é servida via signed URL.
 */
class SupabaseAssetDataSource(
    private val supabaseClient: SupabaseClient,
) : AssetRemoteDataSource {

    private val postgrest get() = supabaseClient.client.postgrest
    private val storage get() = supabaseClient.client.storage

    /** Colunas usadas nas leituras, com o customer embutido como `customer`. */
    private val assetColumns = Columns.list(
        "id", "org_id", "customer_id", "descricao", "numero_serie",
        "numero_nf", "foto_path", "qr_code", "customer:customers(id, nome)",
    )

    /**
     * `exact("deleted_at", null)` keeps only rows where the column is null. Rows are sorted by
     * `created_at`, newest first.
     */
    override suspend fun getAssets(orgId: String): Result<List<AssetDto>> = runCatching {
        postgrest.from("assets").select(assetColumns) {
            filter {
                eq("org_id", orgId)
                // Ignora registros removidos logicamente (soft delete).
                exact("deleted_at", null)
            }
            order("created_at", Order.DESCENDING)
        }.decodeList<AssetDto>()
    }.let { result ->
        result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result
    }

    /**
     * Unlike getAssets, this applies no `deleted_at` filter, so a soft-deleted row is still
     * returned. With no match, first() throws, and that becomes a mapped failure.
     */
    override suspend fun getAsset(assetId: String): Result<AssetDto> = runCatching {
        postgrest.from("assets").select(assetColumns) {
            filter { eq("id", assetId) }
        }.decodeList<AssetDto>().first()
    }.let { result ->
        result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result
    }

    override suspend fun createAsset(dto: NewAssetDto): Result<AssetDto> = runCatching {
        // select() makes the insert return the stored row, including server-filled columns such as
        // `id`.
        postgrest.from("assets").insert(listOf(dto)) { select() }
            .decodeList<AssetDto>().first()
    }.let { result ->
        result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result
    }

    override suspend fun updateAsset(assetId: String, dto: UpdateAssetDto): Result<AssetDto> = runCatching {
        // All four columns are always sent, whatever the DTO holds. An id that matches no row
        // yields an empty list, and first() fails.
        postgrest.from("assets").update({
            set("customer_id", dto.customerId)
            set("descricao", dto.descricao)
            set("numero_serie", dto.numeroSerie)
            set("numero_nf", dto.numeroNf)
        }) {
            select()
            filter { eq("id", assetId) }
        }.decodeList<AssetDto>().first()
    }.let { result ->
        result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result
    }

    /**
     * Nothing is read back, so success does not show whether any row matched. The timestamp is the
     * ISO-8601 text of Instant.toString().
     */
    override suspend fun deleteAsset(assetId: String): Result<Unit> = runCatching {
        // Soft delete: marca deleted_at em vez de remover o registro.
        postgrest.from("assets").update({
            set("deleted_at", Clock.System.now().toString())
        }) {
            filter { eq("id", assetId) }
        }
        Unit
    }.let { result ->
        result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result
    }

    override suspend fun uploadAssetPhoto(
        orgId: String,
        assetId: String,
        filename: String,
        bytes: ByteArray,
    ): Result<String> = runCatching {
        // The upload comes before the row update, so the row never points at a file that was not
        // stored. If the update fails, the file stays in the bucket.
        val fotoPath = "org/$orgId/assets/$assetId/$filename"
        // upsert = true substitui uma foto já existente no mesmo caminho.
        storage.from("org-assets").upload(fotoPath, bytes) { upsert = true }

        // Persistir o caminho no registro do asset.
        postgrest.from("assets").update(UpdateAssetPhotoDto(fotoPath)) {
            filter { eq("id", assetId) }
        }

        // This returns the storage path, not a URL, and getAssetPhotoUrl turns it into one.
        fotoPath
    }.let { result ->
        result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result
    }

    override suspend fun getAssetPhotoUrl(fotoPath: String): Result<String> = runCatching {
        // Each signed URL expires after SIGNED_URL_EXPIRY, so a fresh one must be requested after
        // an hour.
        storage.from("org-assets").createSignedUrl(fotoPath, SIGNED_URL_EXPIRY)
    }.let { result ->
        result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result
    }
}

private const val ASSETS_BUCKET = "org-assets"
private val SIGNED_URL_EXPIRY: Duration = 1.hours
