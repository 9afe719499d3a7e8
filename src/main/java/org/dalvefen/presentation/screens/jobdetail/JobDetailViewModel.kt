/*
 * Drives the job detail screen: one immutable JobDetailUiState held in a MutableStateFlow, plus
 * one-shot effects (errors, success messages, navigation) sent through a buffered channel. The
 * screen passes every user action to onEvent. That either edits draft fields in state at once or
 * launches a coroutine in viewModelScope that calls a use case. Most job actions go through
 * submit, which toggles isSubmitting, reports failures as ShowError effects and reloads the detail
 * with refreshSilently on success. Saving, completing and checklist work manage their own isSaving
 * or isChecklistBusy flags instead. Loading starts in init and fetches the session, then the
 * detail, then technicians and checklist state, in that order.
 */
package org.dalvefen.presentation.screens.jobdetail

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
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.canSuperviseJobs
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.AddJobMaterialUseCase
import org.dalvefen.domain.usecase.AddJobNoteUseCase
import org.dalvefen.domain.usecase.AssignJobTechnicianUseCase
import org.dalvefen.domain.usecase.CompleteChecklistRunUseCase
import org.dalvefen.domain.usecase.CompleteJobUseCase
import org.dalvefen.domain.usecase.GetChecklistRunForJobUseCase
import org.dalvefen.domain.usecase.GetChecklistTemplatesUseCase
import org.dalvefen.domain.usecase.GetJobDetailUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.GetTechniciansUseCase
import org.dalvefen.domain.usecase.SaveJobDraftsUseCase
import org.dalvefen.domain.usecase.SignOutUseCase
import org.dalvefen.domain.usecase.StartChecklistRunUseCase
import org.dalvefen.domain.usecase.StartTimeEntryUseCase
import org.dalvefen.domain.usecase.StopTimeEntryUseCase
import org.dalvefen.domain.usecase.ToggleChecklistRunItemUseCase
import org.dalvefen.domain.usecase.UpdateChecklistRunItemObservationUseCase
import org.dalvefen.domain.usecase.UpdateJobStatusUseCase

/**
 * jobId is fixed for the life of the view model, so every use case call below targets that one
 * job.
 */
class JobDetailViewModel(
    internal val jobId: String,
    internal val getSessionUseCase: GetSessionUseCase,
    internal val getJobDetailUseCase: GetJobDetailUseCase,
    private val updateJobStatusUseCase: UpdateJobStatusUseCase,
    private val addJobNoteUseCase: AddJobNoteUseCase,
    private val addJobMaterialUseCase: AddJobMaterialUseCase,
    internal val saveJobDraftsUseCase: SaveJobDraftsUseCase,
    internal val completeJobUseCase: CompleteJobUseCase,
    private val startTimeEntryUseCase: StartTimeEntryUseCase,
    private val stopTimeEntryUseCase: StopTimeEntryUseCase,
    private val getTechniciansUseCase: GetTechniciansUseCase,
    private val assignJobTechnicianUseCase: AssignJobTechnicianUseCase,
    private val getChecklistTemplatesUseCase: GetChecklistTemplatesUseCase,
    private val getChecklistRunForJobUseCase: GetChecklistRunForJobUseCase,
    internal val startChecklistRunUseCase: StartChecklistRunUseCase,
    internal val toggleChecklistRunItemUseCase: ToggleChecklistRunItemUseCase,
    private val updateChecklistRunItemObservationUseCase: UpdateChecklistRunItemObservationUseCase,
    internal val completeChecklistRunUseCase: CompleteChecklistRunUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {

    /**
     * It is private, so writes come only from this class, including updateState; the screen reads
     * it through uiState, which starts with the JobDetailUiState defaults.
     */
    private val _uiState = MutableStateFlow(JobDetailUiState())
    val uiState: StateFlow<JobDetailUiState> = _uiState.asStateFlow()

    /**
     * BUFFERED lets send return without waiting while no collector is active, so effects queue
     * until the screen collects. receiveAsFlow hands each effect to a single collector, so each
     * one is consumed once.
     */
    internal val _effect = Channel<JobDetailEffect>(Channel.BUFFERED)
    val effect: Flow<JobDetailEffect> = _effect.receiveAsFlow()

    /**
     * Loading begins when the view model is created, so the screen needs no first OnRefresh.
     */
    init {
        loadDetail()
    }

    /**
     * Draft field changes are written to state synchronously. Every other event returns at once
     * after launching work, so its results arrive later through uiState or effect.
     */
    fun onEvent(event: JobDetailEvent) {
        when (event) {
            is JobDetailEvent.OnRefresh -> loadDetail()
            is JobDetailEvent.OnStatusChange -> handleStatusChange(event.status)
            is JobDetailEvent.OnTechnicianSelected -> handleTechnicianSelected(event.technician)
            is JobDetailEvent.OnNoteDraftChanged -> _uiState.update { it.copy(noteDraft = event.value) }
            is JobDetailEvent.OnAddNote -> handleAddNote()
            is JobDetailEvent.OnMaterialDescricaoChanged -> _uiState.update {
                it.copy(materialDescricao = event.value)
            }
            is JobDetailEvent.OnMaterialQuantidadeChanged -> _uiState.update {
                it.copy(materialQuantidade = event.value)
            }
            is JobDetailEvent.OnMaterialCustoChanged -> _uiState.update {
                it.copy(materialCusto = event.value)
            }
            is JobDetailEvent.OnAddMaterial -> handleAddMaterial()
            is JobDetailEvent.OnSave -> handleSave()
            is JobDetailEvent.OnCompleteJob -> handleOpenCompleteDialog()
            is JobDetailEvent.OnBillingAmountChanged -> _uiState.update {
                // Editing the amount clears billingAmountError so a flag from an earlier invalid
                // attempt does not linger.
                it.copy(billingAmount = event.value, billingAmountError = false)
            }
            is JobDetailEvent.OnConfirmComplete -> handleConfirmComplete()
            is JobDetailEvent.OnCancelComplete -> _uiState.update { it.copy(showCompleteDialog = false, billingAmountError = false) }
            is JobDetailEvent.OnStartTimer -> handleStartTimer()
            is JobDetailEvent.OnStopTimer -> handleStopTimer()
            is JobDetailEvent.OnChecklistTemplateSelected ->
                _uiState.update { it.copy(selectedChecklistTemplate = event.template) }
            is JobDetailEvent.OnStartChecklist -> handleStartChecklist()
            is JobDetailEvent.OnToggleChecklistItem -> handleToggleChecklistItem(event.itemId, event.feito)
            is JobDetailEvent.OnSaveChecklistItemObservation ->
                handleSaveChecklistItemObservation(event.itemId, event.observacao)
            is JobDetailEvent.OnCompleteChecklist -> handleCompleteChecklist()
            is JobDetailEvent.OnSignOut -> handleSignOut()
            is JobDetailEvent.OnBack -> viewModelScope.launch { _effect.send(JobDetailEffect.NavigateBack) }
            is JobDetailEvent.OnNavigate -> viewModelScope.launch {
                // Navigation goes through the effect channel; send suspends, so even these events
                // need a launched coroutine.
                _effect.send(JobDetailEffect.Navigate(event.route))
            }
        }
    }

    private fun handleAddNote() {
        // The draft is read before launching, so the text sent is the one present at tap time. A
        // blank draft is not checked here and goes to the use case as is.
        val note = _uiState.value.noteDraft
        submit(onSuccess = { _uiState.update { it.copy(noteDraft = "") } }) {
            // map { } turns the use case result into the Result<Unit> that submit expects.
            addJobNoteUseCase(jobId, note).map { }
        }
    }

    private fun handleAddMaterial() {
        val state = _uiState.value
        // Commas become dots so decimal commas parse: "2,5" gives 2.5. Empty or unparseable text
        // such as "abc" falls back to 0.0 rather than failing.
        val qty = state.materialQuantidade.replace(",", ".").toDoubleOrNull() ?: 0.0
        val cost = state.materialCusto.replace(",", ".").toDoubleOrNull() ?: 0.0
        submit(onSuccess = {
            _uiState.update {
                // On success the form returns to its defaults: empty description, quantity "1",
                // cost "0".
                it.copy(
                    materialDescricao = "",
                    materialQuantidade = "1",
                    materialCusto = "0",
                )
            }
        }) {
            addJobMaterialUseCase(jobId, state.materialDescricao, qty, cost).map { }
        }
    }

    private fun handleSave() {
        val state = _uiState.value
        // canSave comes from the state; when it is false the tap is dropped with no effect.
        if (!state.canSave) return
        // Runs outside submit with isSaving instead of isSubmitting, so the dialog flags and error
        // stay as they were.
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true) }
            saveJobDraftsUseCase(
                jobId = jobId,
                materialDescricao = state.materialDescricao,
                materialQuantidade = state.materialQuantidade.replace(",", ".").toDoubleOrNull() ?: 0.0,
                materialCusto = state.materialCusto.replace(",", ".").toDoubleOrNull() ?: 0.0,
                note = state.noteDraft,
            ).fold(
                onSuccess = {
                    _uiState.update {
                        // Drafts are cleared only after the save succeeded, then the detail is
                        // reloaded quietly to show the saved items. On failure the drafts stay for
                        // another attempt.
                        it.copy(
                            isSaving = false,
                            materialDescricao = "",
                            materialQuantidade = "1",
                            materialCusto = "0",
                            noteDraft = "",
                        )
                    }
                    refreshSilently()
                },
                onFailure = { error ->
                    _uiState.update { it.copy(isSaving = false) }
                    _effect.send(JobDetailEffect.ShowError(error.toDomainError()))
                },
            )
        }
    }

    private fun handleStatusChange(status: JobStatus) {
        val state = _uiState.value
        // state is captured before launch, so the drafts saved with the status change are the ones
        // shown at tap time.
        submit(onSuccess = {
            _uiState.update {
                it.copy(
                    materialDescricao = "",
                    materialQuantidade = "1",
                    materialCusto = "0",
                    noteDraft = "",
                )
            }
        }) {
            val qty = state.materialQuantidade.replace(",", ".").toDoubleOrNull() ?: 0.0
            val cost = state.materialCusto.replace(",", ".").toDoubleOrNull() ?: 0.0
            // Drafts are saved first. If that fails, return@submit ends the action with that
            // failure, so the status is not updated and submit shows the error.
            saveJobDraftsUseCase(
                jobId = jobId,
                materialDescricao = state.materialDescricao,
                materialQuantidade = qty,
                materialCusto = cost,
                note = state.noteDraft,
            ).getOrElse { error -> return@submit Result.failure(error) }
            // Reached only after the draft save succeeded; this result alone decides whether
            // submit clears the drafts.
            updateJobStatusUseCase(jobId, status).map { }
        }
    }

    private fun handleOpenCompleteDialog() {
        val suggestion = _uiState.value.billingSuggestion
        _uiState.update {
            // The amount field is prefilled only when the suggestion is positive: 250.0 shows
            // "250", while 0.0 leaves the field empty for the user to type.
            it.copy(
                showCompleteDialog = true,
                billingAmount = if (suggestion > 0.0) formatAmount(suggestion) else "",
                billingAmountError = false,
            )
        }
    }

    private fun handleConfirmComplete() {
        val state = _uiState.value
        // Decimal commas are accepted: "12,50" parses as 12.5, while "" or "abc" gives null.
        val amount = state.billingAmount.replace(",", ".").toDoubleOrNull()
        // A missing, unparseable, zero or negative amount only sets billingAmountError and keeps the
        // dialog open; the use case is not called.
        if (amount == null || amount <= 0.0) {
            _uiState.update { it.copy(billingAmountError = true) }
            return
        }
        // This runs outside submit. On success the drafts, which the use case saved, are cleared
        // and the detail is refreshed silently, as after a save.
        viewModelScope.launch {
            // On failure isSaving is reset but showCompleteDialog stays true, so the user can
            // retry with the same amount.
            _uiState.update { it.copy(isSaving = true) }
            completeJobUseCase(
                jobId = jobId,
                materialDescricao = state.materialDescricao,
                materialQuantidade = state.materialQuantidade.replace(",", ".").toDoubleOrNull() ?: 0.0,
                materialCusto = state.materialCusto.replace(",", ".").toDoubleOrNull() ?: 0.0,
                note = state.noteDraft,
                billingAmount = amount,
            ).onSuccess {
                _uiState.update {
                    it.copy(
                        isSaving = false,
                        showCompleteDialog = false,
                        billingAmountError = false,
                        materialDescricao = "",
                        materialQuantidade = "1",
                        materialCusto = "0",
                        noteDraft = "",
                    )
                }
                refreshSilently()
                // The success message is sent after refreshSilently returns, so it follows the
                // reloaded detail.
                _effect.send(JobDetailEffect.ShowSuccess(JobDetailMessage.completed))
            }.onFailure { error ->
                _uiState.update { it.copy(isSaving = false) }
                _effect.send(JobDetailEffect.ShowError(error.toDomainError()))
            }
        }
    }

    private fun formatAmount(value: Double): String {
        val longValue = value.toLong()
        // Whole values lose the trailing .0: 150.0 gives "150", while 150.5 gives "150.5" from
        // Double.toString.
        return if (value % 1.0 == 0.0) longValue.toString() else value.toString()
    }

    private fun handleStartTimer() {
        submit {
            startTimeEntryUseCase(jobId).map { }
        }
    }

    private fun handleStopTimer() {
        // The entry id comes from the last loaded detail. If no entry is open there, a NotFound
        // error effect is sent and no use case runs.
        val openEntry = _uiState.value.detail?.openTimeEntry
        if (openEntry == null) {
            // send suspends, so even this early error needs a coroutine.
            viewModelScope.launch {
                _effect.send(JobDetailEffect.ShowError(DomainError.NotFound("time_entry")))
            }
            return
        }
        submit {
            stopTimeEntryUseCase(openEntry.id).map { }
        }
    }

    private fun handleStartChecklist() {
        // A missing session, active org, selected template or template id makes the tap do
        // nothing, with no error shown.
        val session = _uiState.value.session ?: return
        val orgId = session.activeOrg?.id ?: return
        val template = _uiState.value.selectedChecklistTemplate ?: return
        val templateId = template.id ?: return
        viewModelScope.launch {
            // isChecklistBusy is separate from isSubmitting, so checklist work and job actions
            // track their busy state independently.
            _uiState.update { it.copy(isChecklistBusy = true) }
            startChecklistRunUseCase(orgId, jobId, templateId)
                .onSuccess { run ->
                    _uiState.update { it.copy(checklistRun = run, isChecklistBusy = false) }
                    _effect.send(JobDetailEffect.ChecklistStarted(run))
                }
                .onFailure { error ->
                    _uiState.update { it.copy(isChecklistBusy = false) }
                    _effect.send(JobDetailEffect.ShowError(error.toDomainError()))
                }
        }
    }

    private fun handleToggleChecklistItem(itemId: String, feito: Boolean) {
        // Without a run in state, or with a run that has no id, the toggle is dropped.
        val run = _uiState.value.checklistRun ?: return
        val runId = run.id ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(isChecklistBusy = true) }
            // The run returned by the use case replaces the one in state, so item flags come from
            // its answer rather than from a local edit.
            toggleChecklistRunItemUseCase(runId, itemId, feito)
                .onSuccess { updated ->
                    _uiState.update { it.copy(checklistRun = updated, isChecklistBusy = false) }
                }
                .onFailure { error ->
                    _uiState.update { it.copy(isChecklistBusy = false) }
                    _effect.send(JobDetailEffect.ShowError(error.toDomainError()))
                }
        }
    }

    private fun handleSaveChecklistItemObservation(itemId: String, observacao: String) {
        // As with toggles, nothing is saved until a run is in state.
        val run = _uiState.value.checklistRun ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(isChecklistBusy = true) }
            updateChecklistRunItemObservationUseCase(run.id, itemId, observacao)
                .onSuccess { updated ->
                    _uiState.update { it.copy(checklistRun = updated, isChecklistBusy = false) }
                }
                .onFailure { error ->
                    _uiState.update { it.copy(isChecklistBusy = false) }
                    _effect.send(JobDetailEffect.ShowError(error.toDomainError()))
                }
        }
    }

    private fun handleCompleteChecklist() {
        val run = _uiState.value.checklistRun ?: return
        val runId = run.id ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(isChecklistBusy = true) }
            // The completed run replaces the one in state before ChecklistCompleted is sent, so
            // state and effect carry the same run.
            completeChecklistRunUseCase(runId)
                .onSuccess { updated ->
                    _uiState.update { it.copy(checklistRun = updated, isChecklistBusy = false) }
                    _effect.send(JobDetailEffect.ChecklistCompleted(updated))
                }
                .onFailure { error ->
                    _uiState.update { it.copy(isChecklistBusy = false) }
                    _effect.send(JobDetailEffect.ShowError(error.toDomainError()))
                }
        }
    }

    private fun handleTechnicianSelected(technician: OrgMemberDetail?) {
        // The role is read from the loaded session and is null when no session was loaded. A null
        // technician passes a null user id.
        val role = _uiState.value.session?.activeRole
        submit {
            // Passed to submit as is, so this use case already returns Result<Unit>.
            assignJobTechnicianUseCase(role, jobId, technician?.userId)
        }
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            // Its return value is not checked; NavigateToLogin is sent once it returns.
            signOutUseCase()
            _effect.send(JobDetailEffect.NavigateToLogin)
        }
    }

    private fun loadDetail() {
        viewModelScope.launch {
            // error is cleared at the start, so the error from an earlier failed load does not
            // show while reloading.
            _uiState.update { it.copy(isLoading = true, error = null) }
            // One snapshot of the session; a failed lookup becomes null, and later session changes
            // are seen only on the next load.
            val session = getSessionUseCase().getOrNull()
            getJobDetailUseCase(jobId).fold(
                onSuccess = { detail ->
                    _uiState.update {
                        // The session is stored only together with a loaded detail; on failure the
                        // previous session stays. Technicians and checklist state load next, one
                        // after the other in this coroutine, and only after the detail succeeded.
                        it.copy(
                            isLoading = false,
                            session = session,
                            detail = detail,
                            error = null,
                        )
                    }
                    loadTechnicians(session)
                    loadChecklistState(session?.activeOrg?.id)
                },
                onFailure = { error ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = error.toDomainError(),
                        )
                    }
                },
            )
        }
    }

    internal suspend fun loadTechnicians(session: UserSession?) {
        val orgId = session?.activeOrg?.id ?: return
        // Technicians load only for an active org whose role passes canSuperviseJobs; a null role
        // counts as not allowed. A failed fetch is ignored, keeping any list already in state.
        if (session.activeRole?.canSuperviseJobs() != true) return
        getTechniciansUseCase(orgId).onSuccess { technicians ->
            _uiState.update { it.copy(technicians = technicians) }
        }
    }

    internal suspend fun loadChecklistState(orgId: String?) {
        // A failed lookup counts as no run. The value is always written, so a run from an earlier
        // load that is no longer returned gets cleared.
        val existingRun = getChecklistRunForJobUseCase(jobId).getOrNull()
        _uiState.update { it.copy(checklistRun = existingRun) }
        // Templates are fetched only when there is no run and an org is known. Otherwise the
        // template fields keep their previous values.
        if (existingRun != null || orgId == null) return
        // A failed fetch yields an empty list, and the selection becomes the first template or
        // null; templates [A, B] select A.
        val templates = getChecklistTemplatesUseCase(orgId).getOrNull() ?: emptyList()
        _uiState.update {
            it.copy(
                checklistTemplates = templates,
                selectedChecklistTemplate = templates.firstOrNull(),
            )
        }
    }

    /**
     * Unlike loadDetail, it does not touch isLoading or error and ignores failures, so the screen
     * keeps its current detail when the reload fails.
     */
    internal suspend fun refreshSilently() {
        getJobDetailUseCase(jobId).onSuccess { detail ->
            _uiState.update { it.copy(detail = detail) }
        }
    }

    /**
     * Used by the handler files beside this one. update retries the transform when another
     * coroutine changed the state meanwhile, so transforms must have no side effects.
     */
    internal fun updateState(transform: (JobDetailUiState) -> JobDetailUiState) {
        _uiState.update(transform)
    }

    /**
     * Shared wrapper for actions. It sets isSubmitting, and on success clears the dialog flags and
     * error, runs onSuccess, then refreshes. On failure only isSubmitting is reset and an error
     * effect is sent; errors that carry no DomainError become DomainError.Unknown.
     */
    private fun submit(
        onSuccess: () -> Unit = {},
        action: suspend () -> Result<Unit>,
    ) {
        // Each call launches its own coroutine; nothing here stops a second submit from starting
        // while one is still running.
        viewModelScope.launch {
            _uiState.update { it.copy(isSubmitting = true) }
            action().fold(
                onSuccess = {
                    _uiState.update {
                        // onSuccess runs after these flags are cleared and before refreshSilently,
                        // so its state changes land before the reload.
                        it.copy(
                            isSubmitting = false,
                            showCompleteDialog = false,
                            billingAmountError = false,
                            error = null,
                        )
                    }
                    onSuccess()
                    refreshSilently()
                },
                onFailure = { error ->
                    _uiState.update { it.copy(isSubmitting = false) }
                    _effect.send(JobDetailEffect.ShowError(error.toDomainError()))
                },
            )
        }
    }
}
