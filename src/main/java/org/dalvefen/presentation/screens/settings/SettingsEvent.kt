/*
 * Defines the closed set of actions a settings screen can raise, from navigation, locale and plan
 * choice through billing, export and subscription cancellation to organization or account deletion
 * and sign-out.
 */
package org.dalvefen.presentation.screens.settings

import org.dalvefen.domain.model.AppLocale
import org.dalvefen.domain.model.PlanTier

/**
 * Because the interface is sealed, a when over these events can be exhaustive without an else
 * branch.
 */
sealed interface SettingsEvent {
    data class OnNavigate(val route: String) : SettingsEvent
    data class OnLocaleSelected(val locale: AppLocale) : SettingsEvent
    data class OnPlanSelected(val plan: PlanTier) : SettingsEvent
    /**
     * Events with no payload are data objects, so each is a single instance with a readable
     * toString.
     */
    data object OnSubscribeClicked : SettingsEvent
    data object OnManageBillingClicked : SettingsEvent
    data object OnExportClicked : SettingsEvent
    data object OnCancelSubscriptionClicked : SettingsEvent
    data class OnCancellationReasonChanged(val value: String) : SettingsEvent
    data class OnCancellationFeedbackChanged(val value: String) : SettingsEvent
    data object OnConfirmCancellation : SettingsEvent
    data object OnCloseCancellation : SettingsEvent
    data object OnDeleteOrgClicked : SettingsEvent
    data object OnDownloadAppClicked : SettingsEvent
    data object OnConfirmDeleteOrg : SettingsEvent
    data object OnCancelDeleteOrg : SettingsEvent
    data object OnDeleteAccountClicked : SettingsEvent
    /**
     * Holds only the entered text; confirming is a separate OnConfirmDeleteAccount event.
     */
    data class OnDeleteAccountConfirmationChanged(val value: String) : SettingsEvent
    data object OnConfirmDeleteAccount : SettingsEvent
    data object OnCancelDeleteAccount : SettingsEvent
    data object OnSignOut : SettingsEvent
}
