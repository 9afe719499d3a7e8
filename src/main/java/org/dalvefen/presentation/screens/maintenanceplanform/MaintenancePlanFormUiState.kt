/*
 * Holds everything the maintenance plan form shows as one immutable value: loading and saving
 * flags, pick lists with their current selections, the field values as typed, and any error.
 */
package org.dalvefen.presentation.screens.maintenanceplanform

import org.dalvefen.domain.model.Asset
import org.dalvefen.domain.model.ChecklistTemplate
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.UserSession

/**
 * Text inputs are kept as raw strings, so intervaloDias defaults to the text "30". With every
 * default, the form is empty, active and not in edit mode.
 */
data class MaintenancePlanFormUiState(
    val isLoading: Boolean = false,
    val isEdit: Boolean = false,
    val session: UserSession? = null,
    val orgId: String? = null,

    val assets: List<Asset> = emptyList(),
    val selectedAsset: Asset? = null,
    val customers: List<Customer> = emptyList(),
    val selectedCustomer: Customer? = null,

    val titulo: String = "",
    val intervaloDias: String = "30",
    val proximaExecucao: String = "",
    val contratoFim: String = "",

    val checklistTemplates: List<ChecklistTemplate> = emptyList(),
    val selectedChecklistTemplate: ChecklistTemplate? = null,

    val ativo: Boolean = true,

    val isSaving: Boolean = false,
    val error: DomainError? = null
)
