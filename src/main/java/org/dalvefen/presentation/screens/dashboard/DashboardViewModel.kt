/*
 * Drives the dashboard screen by loading the session, overview and subscription into a state flow,
 * and by turning user events into one-off effects. Loading runs when the view model is created and
 * again on each refresh, and it updates the state in steps as each use case returns. Every other
 * event only maps to an effect. Effects pass through a buffered channel that is read as a flow, so
 * each effect reaches a single collector.
 */
package org.dalvefen.presentation.screens.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.dalvefen.domain.model.DashboardActivityItem
import org.dalvefen.domain.model.OnboardingStepId
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.GetDashboardOverviewUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.GetSubscriptionUseCase
import org.dalvefen.domain.usecase.SignOutUseCase
import org.dalvefen.presentation.components.organisms.AdminRoutes

class DashboardViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getDashboardOverviewUseCase: GetDashboardOverviewUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val signOutUseCase: SignOutUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(DashboardUiState())
    val uiState: StateFlow<DashboardUiState> = _uiState.asStateFlow()

    /**
     * Buffered so that effects queue until the screen collects them, rather than being kept as
     * state.
     */
    private val _effect = Channel<DashboardEffect>(Channel.BUFFERED)
    val effect: Flow<DashboardEffect> = _effect.receiveAsFlow()

    init {
        loadDashboard()
    }

    fun onEvent(event: DashboardEvent) {
        when (event) {
            is DashboardEvent.OnRefresh -> loadDashboard()
            is DashboardEvent.OnAddCustomerClicked -> sendEffect(DashboardEffect.NavigateToNewCustomer)
            is DashboardEvent.OnNavigate -> sendEffect(DashboardEffect.Navigate(event.route))
            is DashboardEvent.OnActivityClicked -> handleActivityClicked(event.item)
            is DashboardEvent.OnStatClicked -> sendEffect(DashboardEffect.Navigate(event.route))
            is DashboardEvent.OnOnboardingStepClicked -> handleOnboardingStep(event.id)
            is DashboardEvent.OnAttentionActionClicked -> handleAttentionAction(event.item)
            is DashboardEvent.OnSignOut -> handleSignOut()
        }
    }

    /**
     * Sign-out runs to its end before the login effect is sent, because both steps run in order in
     * one coroutine.
     */
    private fun handleSignOut() {
        viewModelScope.launch {
            signOutUseCase()
            _effect.send(DashboardEffect.NavigateToLogin)
        }
    }

    /**
     * The when has no else branch, so a new step id will not compile until it is given a route
     * here.
     */
    private fun handleOnboardingStep(id: org.dalvefen.domain.model.OnboardingStepId) {
        val route = when (id) {
            OnboardingStepId.FIRST_CUSTOMER -> "customers/create"
            OnboardingStepId.FIRST_QUOTE -> "quotes/create"
            OnboardingStepId.FIRST_EQUIPMENT -> "assets/new"
            OnboardingStepId.FIRST_JOB -> "jobs/create"
        }
        sendEffect(DashboardEffect.Navigate(route))
    }

    /**
     * Quote and job items each open their own detail screen by id through the AdminRoutes
     * builders.
     */
    private fun handleActivityClicked(item: DashboardActivityItem) {
        val route = when (item) {
            is DashboardActivityItem.QuoteActivity -> AdminRoutes.quoteDetail(item.id)
            is DashboardActivityItem.JobActivity -> AdminRoutes.jobDetail(item.id)
        }
        sendEffect(DashboardEffect.Navigate(route))
    }

    /**
     * A quote with no reply opens WhatsApp with a fixed Portuguese follow-up text. Each overdue
     * case goes to its own list route.
     */
    private fun handleAttentionAction(item: org.dalvefen.domain.model.AttentionItem) {
        when (item) {
            is org.dalvefen.domain.model.AttentionItem.QuoteNoReply ->
                sendEffect(DashboardEffect.OpenWhatsapp("Olá! Passando para retomar nosso orçamento."))
            is org.dalvefen.domain.model.AttentionItem.OverdueReceivable ->
                sendEffect(DashboardEffect.Navigate("receivables"))
            is org.dalvefen.domain.model.AttentionItem.OverdueMaintenance ->
                sendEffect(DashboardEffect.Navigate("maintenance-plans"))
        }
    }

    /**
     * Wraps the suspending send in a coroutine so that onEvent and the handlers can stay plain
     * functions.
     */
    private fun sendEffect(effect: DashboardEffect) {
        viewModelScope.launch { _effect.send(effect) }
    }

    /**
     * Each call launches its own coroutine, so repeated refreshes may overlap and write to the
     * same state.
     */
    private fun loadDashboard() {
        viewModelScope.launch {
            // Clears the error from an earlier load so that it does not stay on screen while
            // reloading.
            _uiState.update { it.copy(isLoading = true, error = null) }

            // A failed session only records the error, and loading still goes on to fetch the
            // overview.
            getSessionUseCase()
                .onSuccess { session ->
                    _uiState.update { it.copy(session = session) }
                }
                .onFailure { e ->
                    _uiState.update { it.copy(error = e.toDomainError()) }
                }

            // Read back from the state just updated, so it is null when the session failed or has
            // no active org. The overview use case is still called with that null.
            val orgId = _uiState.value.session?.activeOrg?.id
            // Either outcome ends loading. A failure here replaces any session error, so only the
            // latest error is kept.
            getDashboardOverviewUseCase(orgId)
                .onSuccess { overview ->
                    _uiState.update { it.copy(isLoading = false, overview = overview) }
                }
                .onFailure { e ->
                    _uiState.update { it.copy(isLoading = false, error = e.toDomainError()) }
                }

            // The subscription is fetched only with an org id. Its failure is ignored, so the
            // earlier subscription value stays in place.
            if (orgId != null) {
                getSubscriptionUseCase(orgId).onSuccess { sub ->
                    _uiState.update { s -> s.copy(subscription = sub) }
                }
            }
        }
    }
}
