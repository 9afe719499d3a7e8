/*
 * Backs the settings screen by loading the session and the active organisation's subscription at
 * construction, then routing each UI event to a handler. Most handlers read a snapshot of the
 * current state, launch a coroutine on the view model scope that calls one use case, and raise a
 * busy flag while it runs. On success they either write results into the state flow or send a
 * one-off effect: open a URL, save a file, navigate, or return to login. Failures clear the busy
 * flag and store a mapped domain error. Billing actions take the native store path when native
 * billing is available, and otherwise use checkout, the billing portal or the cancellation dialog.
 */
package org.dalvefen.presentation.screens.settings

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
import org.dalvefen.domain.model.AppLocale
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.StoreProductId
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.CancelSubscriptionUseCase
import org.dalvefen.domain.usecase.DeleteAccountUseCase
import org.dalvefen.domain.usecase.DeleteOrganizationUseCase
import org.dalvefen.domain.usecase.ExportOrgDataUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.GetSubscriptionUseCase
import org.dalvefen.domain.usecase.OpenBillingPortalUseCase
import org.dalvefen.domain.usecase.OpenStoreManagementUseCase
import org.dalvefen.domain.usecase.PurchaseStorePlanUseCase
import org.dalvefen.domain.usecase.RestoreStorePurchasesUseCase
import org.dalvefen.domain.usecase.SignOutUseCase
import org.dalvefen.domain.usecase.StartCheckoutUseCase
import org.dalvefen.domain.usecase.UpdateLocaleUseCase
import org.dalvefen.presentation.platform.NativeBilling

class SettingsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val updateLocaleUseCase: UpdateLocaleUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val startCheckoutUseCase: StartCheckoutUseCase,
    private val purchaseStorePlanUseCase: PurchaseStorePlanUseCase,
    private val restoreStorePurchasesUseCase: RestoreStorePurchasesUseCase,
    private val openStoreManagementUseCase: OpenStoreManagementUseCase,
    private val openBillingPortalUseCase: OpenBillingPortalUseCase,
    private val nativeBilling: NativeBilling,
    private val cancelSubscriptionUseCase: CancelSubscriptionUseCase,
    private val exportOrgDataUseCase: ExportOrgDataUseCase,
    private val deleteOrganizationUseCase: DeleteOrganizationUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {

    /**
     * Starts in the loading state; load() clears isLoading on each of its three outcomes: no
     * active org, subscription success, and subscription failure.
     */
    private val _uiState = MutableStateFlow(SettingsUiState(isLoading = true))
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    /**
     * Buffered, so effects sent while no one collects are queued rather than dropped. With
     * receiveAsFlow, each effect reaches only one collector.
     */
    private val _effect = Channel<SettingsEffect>(Channel.BUFFERED)
    val effect: Flow<SettingsEffect> = _effect.receiveAsFlow()

    /**
     * Until this load stores the session, handlers that need an org or profile id find none and
     * return early or report Unauthorized.
     */
    init { load() }

    /**
     * Dispatches every screen event, either to a state change or to a handler. Handlers that call
     * use cases do their work in coroutines, so this returns at once.
     */
    fun onEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.OnLocaleSelected -> handleLocaleSelected(event.locale)
            is SettingsEvent.OnPlanSelected ->
                updateState { copy(selectedPlan = event.plan) }
            is SettingsEvent.OnSubscribeClicked ->
                handleSubscribeClicked()
            is SettingsEvent.OnManageBillingClicked ->
                // A subscription not managed by a native store is managed in the billing portal.
                if (nativeBilling.isAvailable) handleManageBilling() else handleOpenBillingPortal()
            is SettingsEvent.OnCancelSubscriptionClicked ->
                // Same handling as Manage billing.
                handleManageBilling()
            // Cancel dialog flow, opened when the subscription is not managed by a native store.
            is SettingsEvent.OnCancellationReasonChanged ->
                updateState { copy(cancellationReason = event.value) }
            is SettingsEvent.OnCancellationFeedbackChanged ->
                updateState { copy(cancellationFeedback = event.value) }
            is SettingsEvent.OnConfirmCancellation -> handleConfirmCancellation()
            is SettingsEvent.OnCloseCancellation ->
                updateState { copy(showCancellationModal = false) }
            is SettingsEvent.OnExportClicked -> handleExportClicked()
            SettingsEvent.OnDownloadAppClicked ->
                sendEffect(SettingsEffect.OpenUrl("https://downloads.example/android/app-latest.apk"))
            is SettingsEvent.OnDeleteOrgClicked ->
                updateState { copy(showDeleteOrgConfirm = true) }
            is SettingsEvent.OnCancelDeleteOrg ->
                updateState { copy(showDeleteOrgConfirm = false) }
            is SettingsEvent.OnConfirmDeleteOrg -> handleConfirmDeleteOrg()
            is SettingsEvent.OnDeleteAccountClicked ->
                updateState { copy(showDeleteAccountConfirm = true, error = null) }
            is SettingsEvent.OnCancelDeleteAccount ->
                updateState { copy(showDeleteAccountConfirm = false, deleteAccountConfirmation = "") }
            is SettingsEvent.OnDeleteAccountConfirmationChanged ->
                updateState { copy(deleteAccountConfirmation = event.value, error = null) }
            is SettingsEvent.OnConfirmDeleteAccount -> handleConfirmDeleteAccount()
            SettingsEvent.OnSignOut -> handleSignOut()
            is SettingsEvent.OnNavigate -> sendEffect(SettingsEffect.Navigate(event.route))
        }
    }

    /**
     * Also re-run after a successful cancellation, to refresh the session and subscription.
     */
    private fun load() {
        viewModelScope.launch {
            val session = getSessionUseCase().getOrNull()
            // Falls back to PT_BR when there is no session, the profile has no locale, or
            // AppLocale.create rejects the stored code.
            val locale = session?.profile?.locale
                ?.let { AppLocale.create(it).getOrNull() }
                ?: AppLocale.PT_BR
            // The session is stored before the subscription fetch, so later handlers can read the
            // org and profile ids even if that fetch fails.
            updateState { copy(session = session, selectedLocale = locale) }

            val orgId = session?.activeOrg?.id
            if (orgId == null) { updateState { copy(isLoading = false) }; return@launch }
            getSubscriptionUseCase(orgId)
                .onSuccess { subscription ->
                    updateState { copy(isLoading = false, subscription = subscription, selectedPlan = subscription?.plan ?: selectedPlan) }
                    // Only reached after a successful fetch. If the restore returns a
                    // subscription, it later overwrites the one just stored.
                    restoreNativePurchase(orgId)
                }
                .onFailure { updateState { copy(isLoading = false) } }
        }
    }

    private fun handleSubscribeClicked() {
        val orgId = _uiState.value.session?.activeOrg?.id
        // Reports Unauthorized synchronously and starts no coroutine when there is no active org.
        if (orgId == null) {
            updateState { copy(isRedirecting = false, error = DomainError.Unauthorized) }
            return
        }
        // The plan is captured before launching, so a plan change made while the purchase runs
        // does not alter what is bought.
        val plan = _uiState.value.selectedPlan
        viewModelScope.launch {
            updateState { copy(isRedirecting = true, error = null) }
            // A native purchase returns the new subscription, which is written straight into
            // state. Checkout returns only a URL to open, leaving the subscription unchanged here.
            if (nativeBilling.isAvailable) {
                // Native store purchase.
                purchaseStorePlanUseCase(orgId, plan)
                    .onSuccess { sub -> updateState { copy(isRedirecting = false, subscription = sub, selectedPlan = sub.plan) } }
                    .onFailure { e -> updateState { copy(isRedirecting = false, error = e.toDomainError()) } }
            } else {
                // Checkout redirect.
                startCheckoutUseCase(orgId, plan)
                    .onSuccess { updateState { copy(isRedirecting = false) }; _effect.send(SettingsEffect.OpenUrl(it.url)) }
                    .onFailure { e -> updateState { copy(isRedirecting = false, error = e.toDomainError()) } }
            }
        }
    }

    /**
     * OnManageBillingClicked reaches this only when native billing is available, but
     * OnCancelSubscriptionClicked always does. The availability check below therefore decides the
     * cancel path.
     */
    private fun handleManageBilling() {
        val orgId = _uiState.value.session?.activeOrg?.id
        val subscription = _uiState.value.subscription
        // Missing org, missing subscription, or no native billing all open the cancellation dialog
        // rather than store management.
        if (orgId == null || subscription == null || !nativeBilling.isAvailable) {
            // Not store-managed: open the cancel dialog instead.
            updateState { copy(showCancellationModal = true, error = null) }
            return
        }
        viewModelScope.launch {
            updateState { copy(isRedirecting = true, error = null) }
            // The store product is derived from the plan held in state at launch time.
            openStoreManagementUseCase(orgId, StoreProductId.forPlan(subscription.plan))
                .onSuccess { info -> updateState { copy(isRedirecting = false) }; _effect.send(SettingsEffect.OpenUrl(info.url)) }
                .onFailure { e -> updateState { copy(isRedirecting = false, error = e.toDomainError()) } }
        }
    }

    private fun handleOpenBillingPortal() {
        // Without an active org this returns silently with no error, unlike subscribe, cancel and
        // export.
        val orgId = _uiState.value.session?.activeOrg?.id ?: return
        viewModelScope.launch {
            updateState { copy(isRedirecting = true, error = null) }
            openBillingPortalUseCase(orgId)
                .onSuccess { info -> updateState { copy(isRedirecting = false) }; _effect.send(SettingsEffect.OpenUrl(info.url)) }
                .onFailure { e -> updateState { copy(isRedirecting = false, error = e.toDomainError()) } }
        }
    }

    /** Restores a previous native store purchase. */
    private fun restoreNativePurchase(orgId: String) {
        // Does nothing without native billing. Inside the coroutine, a failed or empty restore is
        // dropped and the state keeps what load() stored.
        if (!nativeBilling.isAvailable) return
        viewModelScope.launch {
            restoreStorePurchasesUseCase(orgId).getOrNull()?.let { sub ->
                updateState { copy(subscription = sub, selectedPlan = sub.plan) }
            }
        }
    }

    private fun handleConfirmCancellation() {
        val orgId = _uiState.value.session?.activeOrg?.id
        if (orgId == null) { updateState { copy(isCancelling = false, error = DomainError.Unauthorized) }; return }
        viewModelScope.launch {
            updateState { copy(isCancelling = true, error = null) }
            // Reason and feedback are read inside the coroutine, after isCancelling is set, so
            // they reflect state at that moment.
            val reason = _uiState.value.cancellationReason
            val feedback = _uiState.value.cancellationFeedback
            cancelSubscriptionUseCase(orgId, reason, feedback)
                .onSuccess { updateState { copy(isCancelling = false, showCancellationModal = false) }; load() }
                .onFailure { e -> updateState { copy(isCancelling = false, error = e.toDomainError()) } }
        }
    }

    private fun handleConfirmDeleteOrg() {
        // Silently ignored when there is no active org.
        val orgId = _uiState.value.session?.activeOrg?.id ?: return
        viewModelScope.launch {
            updateState { copy(isDeletingOrg = true, error = null) }
            deleteOrganizationUseCase(orgId)
                .onSuccess { signOutUseCase(); updateState { copy(isDeletingOrg = false, showDeleteOrgConfirm = false) }; _effect.send(SettingsEffect.NavigateToLogin) }
                .onFailure { e -> updateState { copy(isDeletingOrg = false, error = e.toDomainError()) } }
        }
    }

    private fun handleExportClicked() {
        val org = _uiState.value.session?.activeOrg
        val orgId = org?.id
        // Both the org and its id must be present. Otherwise Unauthorized is reported without
        // launching.
        if (org == null || orgId == null) { updateState { copy(isExporting = false, error = DomainError.Unauthorized) }; return }
        viewModelScope.launch {
            updateState { copy(isExporting = true, error = null) }
            exportOrgDataUseCase(orgId).onSuccess { json ->
                updateState { copy(isExporting = false) }
                // A blank slug falls back to "org". For example, slug "north" yields
                // "north-export.json", and a blank slug yields "org-export.json".
                val prefix = org.slug.ifBlank { "org" }
                _effect.send(SettingsEffect.SaveFile("$prefix-export.json", json))
            }.onFailure { e -> updateState { copy(isExporting = false, error = e.toDomainError()) } }
        }
    }

    private fun handleLocaleSelected(locale: AppLocale) {
        // Without a profile id the selection is ignored and selectedLocale stays as it was.
        val profileId = _uiState.value.session?.profile?.id ?: return
        viewModelScope.launch {
            // The chosen locale is written to state before the save call, so the UI reflects it
            // while isSavingLocale is true.
            updateState { copy(selectedLocale = locale, isSavingLocale = true, error = null) }
            updateLocaleUseCase(profileId, locale.code)
                .onSuccess { updateState { copy(isSavingLocale = false) } }
                .onFailure { e -> updateState { copy(isSavingLocale = false, error = e.toDomainError()) } }
        }
    }

    private fun handleConfirmDeleteAccount() {
        viewModelScope.launch {
            updateState { copy(isDeletingAccount = true, error = null) }
            // Passes the typed confirmation text as read when the coroutine runs. No check on it
            // is made in this class.
            deleteAccountUseCase(_uiState.value.deleteAccountConfirmation)
                .onSuccess { signOutUseCase(); updateState { copy(isDeletingAccount = false, showDeleteAccountConfirm = false) }; _effect.send(SettingsEffect.NavigateToLogin) }
                .onFailure { e -> updateState { copy(isDeletingAccount = false, error = e.toDomainError()) } }
        }
    }

    private fun handleSignOut() {
        // The sign-out result is not inspected before NavigateToLogin is sent.
        viewModelScope.launch { signOutUseCase(); _effect.send(SettingsEffect.NavigateToLogin) }
    }

    private fun sendEffect(effect: SettingsEffect) {
        // Channel.send suspends, so it is launched here to let onEvent stay non-suspending.
        viewModelScope.launch { _effect.send(effect) }
    }

    private fun updateState(transform: SettingsUiState.() -> SettingsUiState) {
        // MutableStateFlow.update retries with compare-and-set, so changes from concurrent
        // coroutines are not lost. The transform may run more than once and should only copy
        // state.
        _uiState.update { it.transform() }
    }
}
