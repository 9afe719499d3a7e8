/*
 * Holds one immutable snapshot of the asset form screen: the typed fields, the customer choices, a
 * stored photo beside a newly picked one, and the loading, saving and error status.
 */
package org.dalvefen.presentation.screens.assetform

import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.UserSession

/**
 * Every field has a default, so AssetFormUiState() is an empty form; the generated equals compares
 * pendingPhotoBytes by array reference, not by content.
 */
data class AssetFormUiState(
    val isLoading: Boolean = false,
    val isEdit: Boolean = false,
    val session: UserSession? = null,
    val orgId: String? = null,
    val descricao: String = "",
    val numeroSerie: String = "",
    val numeroNf: String = "",
    val customers: List<Customer> = emptyList(),
    val selectedCustomer: Customer? = null,
    val existingPhotoPath: String? = null,
    val existingPhotoUrl: String? = null,
    val pendingPhotoFilename: String? = null,
    val pendingPhotoBytes: ByteArray? = null,
    val isSaving: Boolean = false,
    val error: DomainError? = null,
)
