/*
 * Holds the two flags that seed LoginViewModel's starting state and submit mode.
 */
package org.dalvefen.presentation.screens.login

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public data class LoginViewModelParams(
    val emailConfirmationPending: Boolean,
    val recoveryMode: Boolean,
)
