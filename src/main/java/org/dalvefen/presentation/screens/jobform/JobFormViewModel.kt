/*
 * Drives a job-creation form. On construction it loads the session, then, if there is an active
 * organization, the technicians (for supervising roles only) and the customers into one immutable
 * JobFormUiState. The UI sends every action to onEvent. Field edits go through the pure reducers
 * in the companion object via updateState. Submit, cancel, navigate and sign-out run in
 * viewModelScope and emit one-shot navigation effects on a buffered channel. Submit sends whatever
 * the state holds at the moment it is called.
 */
package org.dalvefen.presentation.screens.jobform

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
import kotlinx.datetime.LocalDate
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.domain.model.canSuperviseJobs
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.CreateJobUseCase
import org.dalvefen.domain.usecase.GetCustomersUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.GetTechniciansUseCase
import org.dalvefen.domain.usecase.SignOutUseCase

class JobFormViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getCustomersUseCase: GetCustomersUseCase,
    private val getTechniciansUseCase: GetTechniciansUseCase,
    private val createJobUseCase: CreateJobUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {

    /**
     * Starts in loading so the screen waits for load(), which clears the flag through
     * setMissingOrg, setLoadedCustomers or setLoadError.
     */
    private val _uiState = MutableStateFlow(JobFormUiState(isLoading = true))
    val uiState: StateFlow<JobFormUiState> = _uiState.asStateFlow()

    /**
     * Effects sent while nothing collects stay in the buffer instead of being lost, and
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _effect = Channel<JobFormEffect>(Channel.BUFFERED)
    val effect: Flow<JobFormEffect> = _effect.receiveAsFlow()

    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // A failed session lookup becomes null here, so it takes the missing-org path below
            // with no error shown.
            val session = getSessionUseCase().getOrNull()
            val orgId = session?.activeOrg?.id
            updateState { it.copy(session = session, orgId = orgId) }
            if (orgId == null) {
                // Only isLoading is cleared, so the form shows empty lists and no error; a later
                // submit then hits the Unauthorized branch because orgId is still null.
                updateState(::setMissingOrg)
                return@launch
            }

            // Only roles that can supervise jobs load the technician list.
            if (session?.activeRole?.canSuperviseJobs() == true) {
                // A failed technician load is ignored and the list keeps its default. The calls
                // run one after the other, so loading stays on until the customer call finishes
                // too.
                getTechniciansUseCase(orgId).getOrNull()?.let { list ->
                    updateState { setLoadedTechnicians(list, it) }
                }
            }

            // The customer result alone ends loading: success stores the list, failure maps the
            // throwable to a DomainError.
            getCustomersUseCase(orgId)
                .onSuccess { list -> updateState { setLoadedCustomers(list, it) } }
                .onFailure { e -> updateState { setLoadError(e, it) } }
        }
    }

    /**
     * The state is read once, before the coroutine starts, so edits made while the request is in
     * flight are not sent.
     */
    private fun handleSubmit() {
        val state = _uiState.value
        // Without an organization no request is made; the form shows Unauthorized instead.
        val orgId = state.orgId ?: run {
            updateState(::markUnauthorized)
            return
        }

        // Blank text and text LocalDate.parse rejects (it expects ISO yyyy-MM-dd) both become
        // null, so the job is sent without a date rather than failing here.
        val scheduledDate = state.scheduledFor.takeIf { it.isNotBlank() }
            ?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

        viewModelScope.launch {
            updateState(::setBusy)
            // With no customer selected an empty id is passed, and the use case's result decides
            // what happens.
            createJobUseCase(
                orgId = orgId,
                customerId = state.selectedCustomer?.id.orEmpty(),
                titulo = state.titulo,
                tipo = state.tipo,
                descricao = state.descricao,
                scheduledFor = scheduledDate,
                assignedTo = state.selectedTechnician?.userId,
            )
                .onSuccess { job ->
                    updateState(::resetBusy)
                    // isSaving is cleared before navigating, so the form is not left busy if it
                    // stays on screen.
                    _effect.send(JobFormEffect.NavigateToJobDetail(job.id))
                }
                .onFailure { e ->
                    val err = e.toDomainError()
                    // Field values are kept, so the user can correct them and submit again.
                    updateState { setSubmitError(err, it) }
                }
        }
    }

    /**
     * The sign-out result is not checked; navigation to login follows as soon as the call returns.
     */
    private fun handleSignOut() {
        viewModelScope.launch {
            signOutUseCase()
            _effect.send(JobFormEffect.NavigateToLogin)
        }
    }

    /**
     * send suspends, so it needs a coroutine even when called from the synchronous onEvent.
     */
    private fun sendEffect(effect: JobFormEffect) {
        viewModelScope.launch { _effect.send(effect) }
    }

    /**
     * Field events update state at once; submit, sign-out and navigation work runs asynchronously.
     */
    fun onEvent(event: JobFormEvent) {
        when (event) {
            is JobFormEvent.OnTituloChanged -> updateState { reduceTitulo(event, it) }
            is JobFormEvent.OnTipoSelected -> updateState { reduceTipo(event, it) }
            is JobFormEvent.OnDescricaoChanged -> updateState { reduceDescricao(event, it) }
            is JobFormEvent.OnScheduledForChanged -> updateState { reduceScheduledFor(event, it) }
            is JobFormEvent.OnCustomerSelected -> updateState { reduceCustomer(event, it) }
            is JobFormEvent.OnTechnicianSelected -> updateState { reduceTechnician(event, it) }
            is JobFormEvent.OnSubmit -> handleSubmit()
            is JobFormEvent.OnCancel -> sendEffect(JobFormEffect.NavigateToJobsList)
            is JobFormEvent.OnNavigate -> sendEffect(JobFormEffect.Navigate(event.route))
            is JobFormEvent.OnSignOut -> handleSignOut()
        }
    }

    /**
     * MutableStateFlow.update retries the transform on a concurrent change, so the load coroutine
     * and user edits don't overwrite each other. Transforms may run more than once and must stay
     * pure.
     */
    private fun updateState(transform: (JobFormUiState) -> JobFormUiState) {
        _uiState.update(transform)
    }

    companion object {
        /**
         * Each reducer casts to the subtype matched in onEvent, and another subtype would throw
         * ClassCastException. Only title and customer edits clear a shown error.
         */
        private fun reduceTitulo(event: JobFormEvent, state: JobFormUiState): JobFormUiState {
            return state.copy(
                titulo = (event as JobFormEvent.OnTituloChanged).value,
                error = null,
            )
        }

        private fun reduceTipo(event: JobFormEvent, state: JobFormUiState): JobFormUiState {
            return state.copy(tipo = (event as JobFormEvent.OnTipoSelected).value)
        }

        private fun reduceDescricao(event: JobFormEvent, state: JobFormUiState): JobFormUiState {
            return state.copy(descricao = (event as JobFormEvent.OnDescricaoChanged).value)
        }

        private fun reduceScheduledFor(event: JobFormEvent, state: JobFormUiState): JobFormUiState {
            return state.copy(scheduledFor = (event as JobFormEvent.OnScheduledForChanged).value)
        }

        private fun reduceCustomer(event: JobFormEvent, state: JobFormUiState): JobFormUiState {
            return state.copy(
                selectedCustomer = (event as JobFormEvent.OnCustomerSelected).customer,
                error = null,
            )
        }

        private fun reduceTechnician(event: JobFormEvent, state: JobFormUiState): JobFormUiState {
            return state.copy(selectedTechnician = (event as JobFormEvent.OnTechnicianSelected).technician)
        }

        /**
         * Clears any earlier error so a retry doesn't show the previous failure while saving.
         */
        private fun setBusy(state: JobFormUiState): JobFormUiState {
            return state.copy(isSaving = true, error = null)
        }

        private fun resetBusy(state: JobFormUiState): JobFormUiState {
            return state.copy(isSaving = false)
        }

        private fun markUnauthorized(state: JobFormUiState): JobFormUiState {
            return state.copy(
                isSaving = false,
                error = DomainError.Unauthorized,
            )
        }

        private fun setSubmitError(
            error: DomainError,
            state: JobFormUiState,
        ): JobFormUiState {
            return state.copy(isSaving = false, error = error)
        }

        private fun setMissingOrg(state: JobFormUiState): JobFormUiState {
            return state.copy(isLoading = false)
        }

        private fun setLoadedTechnicians(
            list: List<OrgMemberDetail>,
            state: JobFormUiState,
        ): JobFormUiState {
            return state.copy(technicians = list)
        }

        private fun setLoadedCustomers(
            list: List<Customer>,
            state: JobFormUiState,
        ): JobFormUiState {
            return state.copy(isLoading = false, customers = list)
        }

        private fun setLoadError(
            error: Throwable,
            state: JobFormUiState,
        ): JobFormUiState {
            // Ends loading even on failure, leaving customers empty and the mapped error visible.
            return state.copy(isLoading = false, error = error.toDomainError())
        }
    }
}
