/*
 * Drives a form that creates a checklist template or edits an existing one. At construction it
 * loads the session and, when a template id is given, that template's name and items. UI events
 * are turned into immutable state copies by the private extension functions in the companion, and
 * each copy is applied through the MutableStateFlow. One-off navigation goes out separately
 * through a buffered channel. Submitting needs the organisation id taken from the session.
 */
package org.dalvefen.presentation.screens.checklisttemplateform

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
import org.dalvefen.domain.model.ChecklistTemplateDetail
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.GetChecklistTemplateDetailUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.SaveChecklistTemplateUseCase
import org.dalvefen.domain.usecase.SignOutUseCase

class ChecklistTemplateFormViewModel(
    private val templateId: String?,
    private val getSessionUseCase: GetSessionUseCase,
    private val getChecklistTemplateDetailUseCase: GetChecklistTemplateDetailUseCase,
    private val saveChecklistTemplateUseCase: SaveChecklistTemplateUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {
    /**
     * Both flags depend only on whether templateId is present, so a new template starts ready to
     * edit with no loading indicator.
     */
    private val _uiState = MutableStateFlow(
        ChecklistTemplateFormUiState(isLoading = templateId != null, isEdit = templateId != null)
    )
    val uiState: StateFlow<ChecklistTemplateFormUiState> = _uiState.asStateFlow()
    /**
     * The buffered channel keeps effects sent before the screen collects, and receiveAsFlow hands
     * each effect to a single collector, so a navigation is not replayed.
     */
    private val _effect = Channel<ChecklistTemplateFormEffect>(Channel.BUFFERED)
    val effect: Flow<ChecklistTemplateFormEffect> = _effect.receiveAsFlow()

    init {
        load()
    }

    fun onEvent(event: ChecklistTemplateFormEvent) {
        when (event) {
            is ChecklistTemplateFormEvent.OnNomeChanged -> updateState { it.changeNome(event) }
            is ChecklistTemplateFormEvent.OnItemChanged -> handleItemChanged(event.index, event.value)
            is ChecklistTemplateFormEvent.OnAddItem -> updateState { it.appendEmptyItem() }
            is ChecklistTemplateFormEvent.OnRemoveItem -> handleRemoveItem(event.index)
            is ChecklistTemplateFormEvent.OnSubmit -> handleSubmit()
            is ChecklistTemplateFormEvent.OnCancel -> sendEffect(ChecklistTemplateFormEffect.NavigateToChecklistsList)
            is ChecklistTemplateFormEvent.OnNavigate -> sendEffect(ChecklistTemplateFormEffect.Navigate(event.route))
            is ChecklistTemplateFormEvent.OnSignOut -> handleSignOut()
        }
    }

    private fun handleItemChanged(index: Int, value: String) =
        updateState { it.replaceItem(index, value) }

    private fun handleRemoveItem(index: Int) =
        updateState { it.removeItemAt(index) }

    private fun handleSignOut() {
        // NavigateToLogin is sent only after signOutUseCase returns, so the screen leaves after
        // sign-out has run.
        viewModelScope.launch {
            signOutUseCase()
            _effect.send(ChecklistTemplateFormEffect.NavigateToLogin)
        }
    }

    /**
     * The state is read once before launching, so the saved name and items are those at submit
     * time, and later edits during the save are not sent.
     */
    private fun handleSubmit() {
        val state = _uiState.value
        // A missing orgId, whether from no session or no active org, reports Unauthorized without
        // calling the save use case.
        val orgId = state.orgId ?: run {
            updateState { it.setUnauthorizedError() }
            return
        }
        viewModelScope.launch {
            updateState { it.startLoading() }
            // templateId is passed through unchanged, so it is null when the form was opened
            // without one.
            saveChecklistTemplateUseCase(orgId, templateId, state.nome, state.items)
                .onSuccess {
                    updateState { s -> s.stopLoading() }
                    _effect.send(ChecklistTemplateFormEffect.NavigateToChecklistsList)
                }
                .onFailure { e -> updateState { s -> s.setDomainError(e) } }
        }
    }

    private fun load() {
        viewModelScope.launch {
            // A failed session lookup becomes null, which leaves orgId null, so a later submit
            // reports Unauthorized.
            val session = getSessionUseCase().getOrNull()
            updateState { it.applySession(session) }
            // The session is applied first, so orgId is set even if the detail fetch later fails.
            val id = templateId ?: return@launch
            getChecklistTemplateDetailUseCase(id)
                .onSuccess { detail -> updateState { s -> s.applyTemplateDetail(detail) } }
                .onFailure { e -> updateState { s -> s.setLoadError(e) } }
        }
    }

    private fun sendEffect(effect: ChecklistTemplateFormEffect) {
        viewModelScope.launch { _effect.send(effect) }
    }

    private fun updateState(transform: (ChecklistTemplateFormUiState) -> ChecklistTemplateFormUiState) {
        // update may run the transform more than once under contention, so each transform only
        // builds a copy and has no side effects.
        _uiState.update(transform)
    }

    companion object {
        private fun ChecklistTemplateFormUiState.changeNome(
            event: ChecklistTemplateFormEvent.OnNomeChanged,
        ) = copy(nome = event.value, error = null)

        /**
         * The index must lie within items. The list is copied before the write, so the previous
         * state's list stays unchanged.
         */
        private fun ChecklistTemplateFormUiState.replaceItem(
            index: Int,
            value: String,
        ): ChecklistTemplateFormUiState = copy(
            items = items.toMutableList().also { it[index] = value },
        )

        /**
         * Filtering by position removes exactly one entry, for example [a, b, c] with index 1
         * gives [a, c]. An index outside the list leaves it as it was.
         */
        private fun ChecklistTemplateFormUiState.removeItemAt(
            index: Int,
        ) = copy(items = items.filterIndexed { i, _ -> i != index })

        private fun ChecklistTemplateFormUiState.appendEmptyItem() =
            copy(items = items + "")

        private fun ChecklistTemplateFormUiState.applySession(
            session: UserSession?,
        ) = copy(session = session, orgId = session?.activeOrg?.id)

        private fun ChecklistTemplateFormUiState.applyTemplateDetail(
            detail: ChecklistTemplateDetail,
        ): ChecklistTemplateFormUiState {
            // A template with no items still shows one blank item field.
            val loadedItems = detail.items.map { it.descricao }.ifEmpty { listOf("") }
            // isLoading starts true when a templateId is given and is cleared here once the detail
            // has loaded; setLoadError clears it on failure too.
            return copy(isLoading = false, nome = detail.template.nome, items = loadedItems)
        }

        /**
         * This marks saving, not loading, and clears any earlier error so a retry starts clean.
         */
        private fun ChecklistTemplateFormUiState.startLoading() =
            copy(isSaving = true, error = null)

        private fun ChecklistTemplateFormUiState.stopLoading() =
            copy(isSaving = false)

        private fun ChecklistTemplateFormUiState.setDomainError(e: Throwable) =
            copy(isSaving = false, error = e.toDomainError())

        private fun ChecklistTemplateFormUiState.setLoadError(e: Throwable) =
            copy(isLoading = false, error = e.toDomainError())

        private fun ChecklistTemplateFormUiState.setUnauthorizedError() =
            copy(isSaving = false, error = DomainError.Unauthorized)
    }
}
