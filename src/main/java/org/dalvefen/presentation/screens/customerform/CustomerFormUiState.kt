/*
 * Holds one snapshot of the customer form screen: loading and edit flags, the user session and
 * organization id, every form field as text plus the active toggle, and saving and error status.
 * Defaults give empty text, active true, and no error.
 */
package org.dalvefen.presentation.screens.customerform

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.UserSession

/**
 * Being a data class with vals only, a change is made through copy, and equality compares every
 * field, so identical values count as equal states.
 */
data class CustomerFormUiState(
    val isLoading: Boolean = false,
    val isEdit: Boolean = false,
    val session: UserSession? = null,
    val orgId: String? = null,

    // ── Campos do formulário ──────────────────────────────────────────────────
    val nome: String = "",
    val documento: String = "",
    val telefone: String = "",
    val email: String = "",
    val rua: String = "",
    val numero: String = "",
    val bairro: String = "",
    val cidade: String = "",
    val estado: String = "",
    val cep: String = "",
    val notas: String = "",
    val ativo: Boolean = true,

    // ── Estado de UI ──────────────────────────────────────────────────────────
    val isSaving: Boolean = false,
    val error: DomainError? = null,
)
