/*
 * Holds the dashboard screen's state, which starts as loading with no data or error; the view
 * model updates it only by copying.
 */
package org.dalvefen.presentation.screens.dashboard

import org.dalvefen.domain.model.DashboardOverview
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.Subscription
import org.dalvefen.domain.model.UserSession

data class DashboardUiState(
    val isLoading: Boolean = true,
    val session: UserSession? = null,
    val overview: DashboardOverview? = null,
    val subscription: Subscription? = null,
    val error: DomainError? = null
)
