/*
 * Holds the onboarding form inputs, per-field error flags, the last domain error and a loading
 * flag.
 */
package org.dalvefen.presentation.screens.onboarding

import org.dalvefen.domain.model.DomainError

data class OnboardingUiState(
    val isLoading: Boolean = false,
    val nome: String = "",
    val slug: String = "",
    val hasNomeError: Boolean = false,
    val hasSlugError: Boolean = false,
    val error: DomainError? = null,
)
