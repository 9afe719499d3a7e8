/*
 * Immutable snapshot of the reset form: entered password, in-flight flag and last failure.
 */
package org.dalvefen.presentation.screens.passwordreset

import org.dalvefen.domain.model.DomainError

data class PasswordResetState(
    val password: String = "",
    val loading: Boolean = false,
    val error: DomainError? = null,
)
