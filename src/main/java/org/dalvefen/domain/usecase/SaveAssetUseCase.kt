package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.Asset
import org.dalvefen.domain.model.AssetInput
import org.dalvefen.domain.repository.AssetRepository

// Use Case para criar ou atualizar um ativo.
class SaveAssetUseCase(
    private val assetRepository: AssetRepository,
) {
    /**
     * All fields are validated before either repository call. orgId is used only when creating; an
     * update relies on assetId alone.
     */
    suspend operator fun invoke(
        orgId: String,
        assetId: String?,
        descricao: String,
        numeroSerie: String,
        numeroNf: String,
        customerId: String?,
    ): Result<Asset> {
        // AssetInput.create() retorna Result<AssetInput> — se falhar, propagamos o erro
        // imediatamente. Em seguida, chamamos o método correto do repositório conforme
        // este seja um ativo novo ou existente.
        val input = AssetInput.create(
            descricao = descricao,
            numeroSerie = numeroSerie,
            numeroNf = numeroNf,
            customerId = customerId,
        ).getOrElse { return Result.failure(it) }

        // assetId != null → update; assetId == null → create.
        return if (assetId != null) {
            // An empty or blank assetId is still non-null, so it goes to update, not create.
            assetRepository.updateAsset(assetId, input)
        } else {
            assetRepository.createAsset(orgId, input)
        }
    }
}
