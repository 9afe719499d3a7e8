/*
 * User actions on the maintenance plan form as a closed set, so a when over them can be
 * exhaustive. Field edits carry the raw text entered, and the three selection events take nullable
 * models, so a selection can be set to null.
 */
package org.dalvefen.presentation.screens.maintenanceplanform

import org.dalvefen.domain.model.Asset
import org.dalvefen.domain.model.ChecklistTemplate
import org.dalvefen.domain.model.Customer

sealed interface MaintenancePlanFormEvent {
    data class OnTituloChanged(val value: String) : MaintenancePlanFormEvent
    data class OnContratoFimChanged(val value: String) : MaintenancePlanFormEvent
    /**
     * A String rather than a number, so non-numeric text can arrive here.
     */
    data class OnIntervaloDiasChanged(val value: String) : MaintenancePlanFormEvent
    data class OnProximaExecucaoChanged(val value: String) : MaintenancePlanFormEvent
    data class OnAtivoChanged(val value: Boolean) : MaintenancePlanFormEvent
    data class OnCustomerSelected(val customer: Customer?) : MaintenancePlanFormEvent
    data class OnAssetSelected(val asset: Asset?) : MaintenancePlanFormEvent
    data class OnChecklistTemplateSelected(val template: ChecklistTemplate?) : MaintenancePlanFormEvent
    data object OnSubmit : MaintenancePlanFormEvent
    data object OnSignOut : MaintenancePlanFormEvent
    data class OnNavigate(val route: String) : MaintenancePlanFormEvent
    data object OnCancel : MaintenancePlanFormEvent
}
