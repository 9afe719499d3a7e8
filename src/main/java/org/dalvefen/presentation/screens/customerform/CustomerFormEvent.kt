/*
 * Models each input a customer form can emit as one sealed hierarchy, so a `when` over it can be
 * exhaustive. Field edits carry the new value; the remaining cases are parameterless actions
 * except navigation.
 */
package org.dalvefen.presentation.screens.customerform

sealed interface CustomerFormEvent {
    data class OnNomeChanged(val value: String) : CustomerFormEvent
    data class OnDocumentoChanged(val value: String) : CustomerFormEvent
    data class OnEmailChanged(val value: String) : CustomerFormEvent
    data class OnTelefoneChanged(val value: String) : CustomerFormEvent
    data class OnEstadoChanged(val value: String) : CustomerFormEvent
    data class OnCidadeChanged(val value: String) : CustomerFormEvent
    data class OnRuaChanged(val value: String) : CustomerFormEvent
    data class OnNumeroChanged(val value: String) : CustomerFormEvent
    data class OnBairroChanged(val value: String) : CustomerFormEvent
    data class OnCepChanged(val value: String) : CustomerFormEvent
    data class OnNotasChanged(val value: String) : CustomerFormEvent
    /**
     * Only this field event carries a Boolean rather than text.
     */
    data class OnAtivoChanged(val value: Boolean) : CustomerFormEvent
    /**
     * Singleton objects: they carry no payload, so all instances compare equal.
     */
    data object OnSubmit : CustomerFormEvent
    data object OnCancel : CustomerFormEvent
    /**
     * The destination is passed as a raw route string.
     */
    data class OnNavigate(val route: String) : CustomerFormEvent
    data object OnSignOut : CustomerFormEvent
}
