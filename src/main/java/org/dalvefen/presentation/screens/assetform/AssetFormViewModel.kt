/*
 * Drives a form that creates or edits an asset. On construction it loads the session, the active
 * org's customers and, when an asset id was given, that asset and a viewable URL for its stored
 * photo. UI events enter through onEvent: field edits rewrite an immutable state held in a
 * StateFlow, while one-shot actions such as navigation, opening a URL or asking for a photo pick
 * go out through a channel. Submitting saves the asset first and only then uploads any pending
 * photo. Success navigates back to the list, while a failed upload keeps the form open with its
 * error in state.
 */
package org.dalvefen.presentation.screens.assetform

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
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.GetAssetDetailUseCase
import org.dalvefen.domain.usecase.GetAssetPhotoUrlUseCase
import org.dalvefen.domain.usecase.GetCustomersUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.SaveAssetUseCase
import org.dalvefen.domain.usecase.SignOutUseCase
import org.dalvefen.domain.usecase.UploadAssetPhotoUseCase

class AssetFormViewModel(
    private val assetId: String?,
    private val getSessionUseCase: GetSessionUseCase,
    private val getCustomersUseCase: GetCustomersUseCase,
    private val getAssetDetailUseCase: GetAssetDetailUseCase,
    private val getAssetPhotoUrlUseCase: GetAssetPhotoUrlUseCase,
    private val saveAssetUseCase: SaveAssetUseCase,
    private val uploadAssetPhotoUseCase: UploadAssetPhotoUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {

    /**
     * isLoading starts true until load() finishes, and isEdit is fixed by whether an asset id was
     * passed in.
     */
    private val _uiState = MutableStateFlow(AssetFormUiState(isLoading = true, isEdit = assetId != null))
    val uiState: StateFlow<AssetFormUiState> = _uiState.asStateFlow()

    /**
     * Effects sent while nothing collects wait in the buffer instead of being dropped, and
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _effect = Channel<AssetFormEffect>(Channel.BUFFERED)
    val effect: Flow<AssetFormEffect> = _effect.receiveAsFlow()

    // Set once a save succeeds, so saving again after a failed photo upload updates that asset.
    private var savedAssetId: String? = null

    init {
        load()
    }

    fun onEvent(event: AssetFormEvent) {
        when (event) {
            is AssetFormEvent.OnDescricaoChanged -> updateState { it.copy(descricao = event.value, error = null) }
            is AssetFormEvent.OnNumeroSerieChanged -> updateState { it.copy(numeroSerie = event.value) }
            is AssetFormEvent.OnNumeroNfChanged -> updateState { it.copy(numeroNf = event.value) }
            is AssetFormEvent.OnCustomerSelected -> updateState { it.copy(selectedCustomer = event.customer) }
            is AssetFormEvent.OnPickPhotoClicked -> sendEffect(AssetFormEffect.RequestPhotoPick)
            is AssetFormEvent.OnPhotoPicked -> handlePhotoPicked(event.bytes, event.filename)
            is AssetFormEvent.OnViewCurrentPhotoClicked -> handleViewCurrentPhoto()
            is AssetFormEvent.OnSubmit -> handleSubmit()
            is AssetFormEvent.OnCancel -> sendEffect(AssetFormEffect.NavigateToAssetsList)
            is AssetFormEvent.OnSignOut -> handleSignOut()
            is AssetFormEvent.OnNavigate -> sendEffect(AssetFormEffect.Navigate(event.route))
        }
    }

    /**
     * Customers must be in state before applyAsset runs, so the asset's customerId can be matched
     * to a customer object.
     */
    private fun load() {
        viewModelScope.launch {
            val session = getSessionUseCase().getOrNull()
            val orgId = session?.activeOrg?.id
            updateState { it.copy(session = session, orgId = orgId) }
            // Without an active org, loading stops with no error set; a later submit then reports
            // Unauthorized.
            if (orgId == null) {
                updateState { it.copy(isLoading = false) }
                return@launch
            }

            // A failed customer fetch is ignored, so the list stays empty and no customer can be
            // matched or picked.
            getCustomersUseCase(orgId).onSuccess { customers ->
                updateState { it.copy(customers = customers) }
            }

            if (assetId == null) {
                updateState { it.copy(isLoading = false) }
                return@launch
            }

            // If the asset can't be fetched, the form stays empty and shows the error.
            getAssetDetailUseCase(assetId)
                .onSuccess { asset -> applyAsset(asset) }
                .onFailure { e -> updateState { it.copy(isLoading = false, error = e.toDomainError()) } }
        }
    }

    private suspend fun applyAsset(asset: Asset) {
        updateState { state ->
            val customer = state.customers.firstOrNull { it.id == asset.customerId }
            state.copy(
                isLoading = false,
                descricao = asset.descricao,
                numeroSerie = asset.numeroSerie,
                numeroNf = asset.numeroNf,
                selectedCustomer = customer,
                existingPhotoPath = asset.fotoPath,
            )
        }
        // A failed URL fetch is ignored and leaves existingPhotoUrl null, so viewing the current
        // photo does nothing.
        val fotoPath = asset.fotoPath ?: return
        getAssetPhotoUrlUseCase(fotoPath).onSuccess { url ->
            updateState { it.copy(existingPhotoUrl = url) }
        }
    }

    private fun handlePhotoPicked(bytes: ByteArray?, filename: String?) {
        // When either value is missing, any earlier pending photo stays in place.
        if (bytes == null || filename == null) return
        updateState { it.copy(pendingPhotoFilename = filename, pendingPhotoBytes = bytes) }
    }

    /**
     * Only the existing stored photo can be opened; a pending, unsaved photo has no URL.
     */
    private fun handleViewCurrentPhoto() {
        val url = _uiState.value.existingPhotoUrl ?: return
        sendEffect(AssetFormEffect.OpenUrl(url))
    }

    private fun handleSubmit() {
        // This snapshot is what gets saved, so edits made after submit aren't part of this save.
        val state = _uiState.value
        val orgId = state.orgId ?: run {
            updateState { it.copy(isSaving = false, error = DomainError.Unauthorized) }
            return
        }
        viewModelScope.launch {
            updateState { it.copy(isSaving = true, error = null) }
            saveAssetUseCase(
                orgId = orgId,
                assetId = savedAssetId ?: assetId,
                descricao = state.descricao,
                numeroSerie = state.numeroSerie,
                numeroNf = state.numeroNf,
                customerId = state.selectedCustomer?.id,
            )
                .onSuccess { saved ->
                    savedAssetId = saved.id
                    // The error was cleared before saving, so any error present after this call
                    // comes from the upload.
                    uploadPendingPhotoIfNeeded(
                        orgId = orgId,
                        assetId = saved.id,
                        bytes = state.pendingPhotoBytes,
                        filename = state.pendingPhotoFilename,
                    )
                    // A failed photo upload leaves its error in the state and keeps the form open.
                    val uploadFailed = _uiState.value.error != null
                    // isSaving is reset on both paths, before the early return below.
                    updateState { it.copy(isSaving = false) }
                    if (uploadFailed) return@onSuccess
                    _effect.send(AssetFormEffect.NavigateToAssetsList)
                }
                .onFailure { e -> updateState { it.copy(isSaving = false, error = e.toDomainError()) } }
        }
    }

    private suspend fun uploadPendingPhotoIfNeeded(
        orgId: String,
        assetId: String,
        bytes: ByteArray?,
        filename: String?,
    ) {
        // With no pending photo, the save alone counts as success.
        if (bytes == null || filename == null) return
        uploadAssetPhotoUseCase(orgId, assetId, filename, bytes)
            .onFailure { e -> updateState { it.copy(error = e.toDomainError()) } }
    }

    /**
     * Sair da conta e voltar para a tela de login.
     */
    private fun handleSignOut() {
        // The sign-out result is not checked, so navigation to login happens either way.
        viewModelScope.launch {
            signOutUseCase()
            _effect.send(AssetFormEffect.NavigateToLogin)
        }
    }

    private fun sendEffect(effect: AssetFormEffect) {
        // Launched because onEvent isn't suspending and send can suspend when the buffer is full.
        viewModelScope.launch { _effect.send(effect) }
    }

    private fun updateState(update: (AssetFormUiState) -> AssetFormUiState) {
        // update retries the lambda until its compare-and-set succeeds, so the lambda may run more
        // than once and should have no side effects.
        _uiState.update(update)
    }
}
