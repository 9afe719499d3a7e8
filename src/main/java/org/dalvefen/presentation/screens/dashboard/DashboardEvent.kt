/*
 * Defines the user actions that the dashboard screen sends to DashboardViewModel.onEvent. Plain
 * actions are objects, and the others carry the route, item or step id involved.
 */
package org.dalvefen.presentation.screens.dashboard

import org.dalvefen.domain.model.AttentionItem
import org.dalvefen.domain.model.DashboardActivityItem
import org.dalvefen.domain.model.OnboardingStepId

sealed interface DashboardEvent {
    data object OnRefresh : DashboardEvent
    data object OnSignOut : DashboardEvent
    data object OnAddCustomerClicked : DashboardEvent
    data class OnNavigate(val route: String) : DashboardEvent
    data class OnStatClicked(val route: String) : DashboardEvent
    data class OnActivityClicked(val item: DashboardActivityItem) : DashboardEvent
    data class OnAttentionActionClicked(val item: AttentionItem) : DashboardEvent
    /**
     * The step type is written with its full path even though it is also imported, and both forms
     * name the same class.
     */
    data class OnOnboardingStepClicked(val id: org.dalvefen.domain.model.OnboardingStepId) : DashboardEvent
}
