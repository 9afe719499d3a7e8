/*
 * Drives the admin asset list screen. It loads the session and the active organisation's assets
 * when created, and exposes screen data as a StateFlow. One-off navigation effects go out through
 * a buffered channel. Deletion takes two steps: a click only records the asset as pending, and a
 * confirm performs the delete and then reloads the list. Every state change passes through
 * updateState as a copy-based transform.
 */
package org.dalvefen.presentation.screens.adminassets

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
import org.dalvefen.domain.model.Asset
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.DeleteAssetUseCase
import org.dalvefen.domain.usecase.GetAssetsUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.SignOutUseCase

class AdminAssetsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getAssetsUseCase: GetAssetsUseCase,
    private val deleteAssetUseCase: DeleteAssetUseCase,
    private val signOutUseCase: SignOutUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(AdminAssetsUiState())
    val uiState: StateFlow<AdminAssetsUiState> = _uiState.asStateFlow()

    /**
     * Each effect is delivered once to a single collector through receiveAsFlow. The buffer lets
     * sends complete while no collector is active, up to the channel's default capacity.
     */
    private val _effect = Channel<AdminAssetsEffect>(Channel.BUFFERED)
    val effect: Flow<AdminAssetsEffect> = _effect.receiveAsFlow()

    /**
     * Loads at construction, so the screen gets data without first sending OnRefresh.
     */
    init {
        loadAssets()
    }

    /**
     * The delete events only edit assetPendingDelete. No deletion starts until OnConfirmDelete.
     */
    fun onEvent(event: AdminAssetsEvent) = when (event) {
        is AdminAssetsEvent.OnNavigate -> sendEffect(AdminAssetsEffect.Navigate(event.route))
        is AdminAssetsEvent.OnSignOut -> handleSignOut()
        is AdminAssetsEvent.OnRefresh -> loadAssets()
        is AdminAssetsEvent.OnCreateClicked -> sendEffect(AdminAssetsEffect.NavigateToNewAsset)
        is AdminAssetsEvent.OnAssetClicked -> sendEffect(AdminAssetsEffect.NavigateToEditAsset(event.assetId))
        is AdminAssetsEvent.OnDeleteClicked -> updateState { markPendingDelete(event, it) }
        is AdminAssetsEvent.OnCancelDelete -> updateState { resetTransientState(it) }
        is AdminAssetsEvent.OnConfirmDelete -> handleConfirmDelete()
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            // The sign-out result is not inspected, so navigation to login happens once the call
            // returns, whatever its outcome.
            signOutUseCase()
            _effect.send(AdminAssetsEffect.NavigateToLogin)
        }
    }

    private fun handleConfirmDelete() {
        // The pending asset is read synchronously before launching. If there is none, for example
        // after a cancel, confirm does nothing.
        val asset = _uiState.value.assetPendingDelete ?: return
        viewModelScope.launch {
            updateState { markDeleting(it) }
            // On success, the pending asset is cleared and the list is refetched. On failure,
            // assetPendingDelete stays set, so a later confirm retries the same asset.
            deleteAssetUseCase(asset.id)
                .onSuccess {
                    updateState { clearDeleting(it) }
                    loadAssets()
                }
                .onFailure { error ->
                    updateState { withDeleteError(error, it) }
                }
        }
    }

    private fun loadAssets() {
        viewModelScope.launch {
            updateState { markLoading(it) }
            // A failed session lookup becomes null. The null is still stored in state, replacing
            // any earlier session.
            val session = getSessionUseCase().getOrNull()
            updateState { withSession(session, it) }
            // Without an active organisation, loading stops with no error, and the previously
            // loaded assets stay in state.
            val orgId = session?.activeOrg?.id ?: run {
                updateState { clearLoading(it) }
                return@launch
            }
            getAssetsUseCase(orgId)
                .onSuccess { assets ->
                    updateState { withAssets(assets, it) }
                }
                .onFailure { error ->
                    updateState { withLoadError(error, it) }
                }
        }
    }

    /**
     * Clears any earlier load or delete error, so a refresh starts without a stale message.
     */
    private fun markLoading(state: AdminAssetsUiState) = state.copy(isLoading = true, error = null)
    private fun clearLoading(state: AdminAssetsUiState) = state.copy(isLoading = false)
    private fun withSession(session: org.dalvefen.domain.model.UserSession?, state: AdminAssetsUiState) =
        state.copy(session = session)

    private fun withAssets(assets: List<Asset>, state: AdminAssetsUiState) =
        state.copy(isLoading = false, assets = assets)

    private fun withLoadError(error: Throwable, state: AdminAssetsUiState) =
        state.copy(isLoading = false, error = error.toDomainError())

    private fun markPendingDelete(event: AdminAssetsEvent.OnDeleteClicked, state: AdminAssetsUiState) =
        state.copy(assetPendingDelete = event.asset)

    private fun resetTransientState(state: AdminAssetsUiState) =
        state.copy(assetPendingDelete = null)

    private fun markDeleting(state: AdminAssetsUiState) =
        state.copy(isDeleting = true)

    private fun clearDeleting(state: AdminAssetsUiState) =
        state.copy(isDeleting = false, assetPendingDelete = null)

    /**
     * Delete errors share the same error field as load errors. The next load clears it.
     */
    private fun withDeleteError(error: Throwable, state: AdminAssetsUiState) =
        state.copy(isDeleting = false, error = error.toDomainError())

    private fun updateState(transform: (AdminAssetsUiState) -> AdminAssetsUiState) {
        // update may rerun the transform if another update races with it, so the transforms here
        // only copy the given state.
        _uiState.update(transform)
    }

    private fun sendEffect(effect: AdminAssetsEffect) {
        viewModelScope.launch { _effect.send(effect) }
    }
}
