/*
 * Names every input the asset form reacts to: field edits, customer and photo choices, and button
 * clicks; being sealed, an exhaustive when can handle them all.
 */
package org.dalvefen.presentation.screens.assetform

import org.dalvefen.domain.model.Customer

sealed interface AssetFormEvent {
    data class OnCustomerSelected(val customer: Customer?) : AssetFormEvent
    /**
     * Data class equality compares these bytes by array reference, not content, and either value
     * may be null.
     */
    data class OnPhotoPicked(val bytes: ByteArray?, val filename: String?) : AssetFormEvent
    data class OnDescricaoChanged(val value: String) : AssetFormEvent
    data class OnNumeroNfChanged(val value: String) : AssetFormEvent
    data class OnNumeroSerieChanged(val value: String) : AssetFormEvent
    data object OnPickPhotoClicked : AssetFormEvent
    data object OnViewCurrentPhotoClicked : AssetFormEvent
    data object OnSubmit : AssetFormEvent
    data object OnCancel : AssetFormEvent
    data object OnSignOut : AssetFormEvent
    data class OnNavigate(val route: String) : AssetFormEvent
}
