/*
 * Holds everything the settings screen shows in one immutable snapshot: session, subscription,
 * chosen locale and plan, busy flags for each action, text typed into the cancellation and
 * account-deletion forms, and the last error.
 */
package org.dalvefen.presentation.screens.settings

import org.dalvefen.domain.model.AppLocale
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.PlanTier
import org.dalvefen.domain.model.Subscription
import org.dalvefen.domain.model.UserSession

/**
 * Every field has a default, so SettingsUiState() starts with no session, subscription or error
 * and every flag false.
 */
data class SettingsUiState(
    val isLoading: Boolean = false,
    val session: UserSession? = null,
    val selectedLocale: AppLocale = AppLocale.PT_BR,
    val isSavingLocale: Boolean = false,
    val subscription: Subscription? = null,
    val selectedPlan: PlanTier = PlanTier.autonomo,
    val isRedirecting: Boolean = false,
    val showCancellationModal: Boolean = false,
    val cancellationReason: String = "",
    val cancellationFeedback: String = "",
    val isCancelling: Boolean = false,
    val isExporting: Boolean = false,
    val showDeleteOrgConfirm: Boolean = false,
    val isDeletingOrg: Boolean = false,
    val showDeleteAccountConfirm: Boolean = false,
    val deleteAccountConfirmation: String = "",
    val isDeletingAccount: Boolean = false,
    val error: DomainError? = null,
)
