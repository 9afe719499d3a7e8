/*
 * Drives a form that both creates and edits maintenance plans, with a null plan id meaning create
 * mode. On construction it loads the session, then the active organisation's assets, customers and
 * checklist templates, and then the plan itself when an id was given. Every change to the single
 * UI state goes through a state-to-state lambda built in the companion object and applied with an
 * atomic update. Submitting checks the text fields and turns them into typed values before saving.
 * One-shot navigation goes out through a buffered channel instead of through the state.
 */
package org.dalvefen.presentation.screens.maintenanceplanform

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
import org.dalvefen.domain.model.Asset
import org.dalvefen.domain.model.ChecklistTemplate
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.MaintenancePlan
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.GetAssetsUseCase
import org.dalvefen.domain.usecase.GetChecklistTemplatesUseCase
import org.dalvefen.domain.usecase.GetCustomersUseCase
import org.dalvefen.domain.usecase.GetMaintenancePlanDetailUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.SaveMaintenancePlanUseCase
import org.dalvefen.domain.usecase.SignOutUseCase

public class MaintenancePlanFormViewModel(
    private val planId: String?,
    private val getSessionUseCase: GetSessionUseCase,
    private val getAssetsUseCase: GetAssetsUseCase,
    private val getCustomersUseCase: GetCustomersUseCase,
    private val getChecklistTemplatesUseCase: GetChecklistTemplatesUseCase,
    private val getMaintenancePlanDetailUseCase: GetMaintenancePlanDetailUseCase,
    private val saveMaintenancePlanUseCase: SaveMaintenancePlanUseCase,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {
    /**
     * Starts in loading mode so the screen can show progress until load() clears isLoading on
     * every path. isEdit is fixed here for the life of the instance.
     */
    private val _uiState =
        MutableStateFlow(
            value =
                MaintenancePlanFormUiState(
                    isLoading = true,
                    isEdit = planId != null,
                ),
        )
    public val uiState: StateFlow<MaintenancePlanFormUiState> = _uiState.asStateFlow()

    /**
     * With a buffered channel, sends do not wait for a collector until the buffer fills.
     * receiveAsFlow hands each effect to one collector only, so a navigation event is consumed
     * once and is not replayed.
     */
    private val _effect = Channel<MaintenancePlanFormEffect>(capacity = Channel.BUFFERED)
    public val effect: Flow<MaintenancePlanFormEffect> = _effect.receiveAsFlow()

    init {
        // Runs once per view model instance, so a configuration change that keeps the view model
        // does not reload.
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // A failed session lookup is treated the same as having no session: both end with a
            // null orgId.
            val session = getSessionUseCase().getOrNull()
            val orgId = session?.activeOrg?.id
            // The session is written before the org check, so the state records a null session as
            // well.
            _uiState.updateState(applySession(session, orgId))

            // Without an organisation nothing else can load. Loading stops without setting an
            // error, and the lists stay as they were.
            if (orgId == null) {
                _uiState.updateState(resetState())
                return@launch
            }

            // Must finish before the plan is applied, because applyPlanToState finds the selected
            // asset, customer and template by id in these lists.
            loadReferenceData(orgId)

            if (planId == null) {
                _uiState.updateState(resetState())
                return@launch
            }

            // Only reached in edit mode. A failure clears isLoading and stores the mapped error,
            // leaving the form fields at their defaults.
            getMaintenancePlanDetailUseCase(planId)
                .onSuccess { plan ->
                    applyPlan(plan)
                }.onFailure { throwable ->
                    _uiState.updateState(applyLoadError(throwable))
                }
        }
    }

    /**
     * The three lookups run one after another in the same coroutine. A failed lookup is ignored,
     * and its list keeps its previous value.
     */
    private suspend fun loadReferenceData(orgId: String) {
        getAssetsUseCase(orgId).onSuccess { assets ->
            _uiState.updateState(applyAssetList(assets))
        }
        getCustomersUseCase(orgId).onSuccess { customers ->
            _uiState.updateState(applyCustomerList(customers))
        }
        getChecklistTemplatesUseCase(orgId).onSuccess { templates ->
            _uiState.updateState(applyChecklistTemplateList(templates))
        }
    }

    /**
     * Only the customer, title, asset and end-date handlers clear a shown error. Changes to
     * interval, next execution, template and active leave any earlier error in place.
     */
    public fun onEvent(event: MaintenancePlanFormEvent) {
        when (event) {
            is MaintenancePlanFormEvent.OnAssetSelected -> handleAssetSelected(event.asset)
            is MaintenancePlanFormEvent.OnCustomerSelected -> _uiState.updateState(applyCustomerSelection(event))
            is MaintenancePlanFormEvent.OnTituloChanged -> _uiState.updateState(applyTituloChange(event))
            is MaintenancePlanFormEvent.OnIntervaloDiasChanged -> _uiState.updateState(applyIntervaloDiasChange(event))
            is MaintenancePlanFormEvent.OnProximaExecucaoChanged ->
                _uiState.updateState(
                    applyProximaExecucaoChange(event),
                )
            is MaintenancePlanFormEvent.OnContratoFimChanged -> _uiState.updateState(applyContratoFimChange(event))
            is MaintenancePlanFormEvent.OnChecklistTemplateSelected ->
                _uiState.updateState(
                    applyChecklistTemplateChange(event),
                )
            is MaintenancePlanFormEvent.OnAtivoChanged -> _uiState.updateState(applyAtivoChange(event))
            is MaintenancePlanFormEvent.OnSubmit -> handleSubmit()
            is MaintenancePlanFormEvent.OnCancel -> sendEffect(MaintenancePlanFormEffect.NavigateToMaintenanceList)
            is MaintenancePlanFormEvent.OnNavigate -> sendEffect(MaintenancePlanFormEffect.Navigate(event.route))
            is MaintenancePlanFormEvent.OnSignOut -> handleSignOut()
        }
    }

    private fun handleAssetSelected(asset: Asset?) {
        _uiState.updateState(applyAssetSelection(asset))
    }

    /**
     * Validation runs at once on the caller's thread, before any coroutine starts. Checks run in
     * this order: org, asset, customer, interval, next date, end date. The first one that fails
     * stores its error and returns, so only one error shows at a time.
     */
    private fun handleSubmit() {
        val state = _uiState.value
        val orgId =
            state.orgId ?: run {
                _uiState.updateState(unauthorizedError())
                return
            }
        val assetId =
            state.selectedAsset?.id ?: run {
                _uiState.updateState(assetIdRequiredError())
                return
            }
        val customerId =
            state.selectedCustomer?.id ?: run {
                _uiState.updateState(customerIdRequiredError())
                return
            }
        val intervaloDias =
            state.intervaloDias.toIntOrNull() ?: run {
                _uiState.updateState(invalidIntervaloDiasError())
                return
            }
        val proximaExecucao =
            runCatching {
                // LocalDate.parse expects the ISO year-month-day form. Any other text throws,
                // runCatching turns that into null, and the code reports INVALID_FORMAT.
                LocalDate.parse(state.proximaExecucao)
            }.getOrNull() ?: run {
                _uiState.updateState(proximaExecucaoInvalidError())
                return
            }
        // A blank end date is optional; a non-blank one must parse.
        val contratoFim =
            state.contratoFim.takeIf { it.isNotBlank() }?.let { value ->
                runCatching { LocalDate.parse(value) }.getOrNull()
            }
        // contratoFim is null in two cases: the field was blank, which is allowed, or it did not
        // parse. The raw text tells the two apart.
        if (state.contratoFim.isNotBlank() && contratoFim == null) {
            _uiState.updateState(contratoFimInvalidError())
            return
        }

        // The values checked above were taken from the state before launch, so edits made while
        // saving do not change what is sent. titulo is passed without any check here.
        viewModelScope.launch {
            // Also clears any earlier error, so a retry starts clean.
            _uiState.updateState(markSaving())
            saveMaintenancePlanUseCase(
                orgId = orgId,
                planId = planId,
                assetId = assetId,
                customerId = customerId,
                titulo = state.titulo,
                intervaloDias = intervaloDias,
                proximaExecucao = proximaExecucao,
                contratoFim = contratoFim,
                checklistTemplateId = state.selectedChecklistTemplate?.id,
                ativo = state.ativo,
            ).onSuccess {
                // Saving is cleared before navigating, so the state is consistent if the screen
                // stays alive.
                _uiState.updateState(clearSaving())
                _effect.send(MaintenancePlanFormEffect.NavigateToMaintenanceList)
            }.onFailure { throwable ->
                _uiState.updateState(applySaveError(throwable))
            }
        }
    }

    private fun handleSignOut() {
        viewModelScope.launch {
            // The sign-out result is not checked; the login effect is sent either way.
            signOutUseCase()
            _effect.send(MaintenancePlanFormEffect.NavigateToLogin)
        }
    }

    /**
     * send is a suspending call, so non-suspending event handlers wrap it in a coroutine.
     */
    private fun sendEffect(effect: MaintenancePlanFormEffect) {
        viewModelScope.launch {
            _effect.send(effect)
        }
    }

    private fun applyPlan(plan: MaintenancePlan) {
        _uiState.updateState(applyPlanToState(plan))
    }

    /**
     * update applies the transform in a compare-and-set loop, so under contention it may run more
     * than once. That is why every transform in the companion only copies state and has no side
     * effects. The companion's receiver lambdas fit this parameter type because a receiver lambda
     * and a one-argument lambda are interchangeable.
     */
    private fun MutableStateFlow<MaintenancePlanFormUiState>.updateState(
        transform: (MaintenancePlanFormUiState) -> MaintenancePlanFormUiState,
    ) {
        update(transform)
    }

    /**
     * Each function returns a pure copy function that reads the current state as its receiver and
     * changes only the fields it names.
     */
    private companion object {
        fun applySession(
            session: UserSession?,
            orgId: String?,
        ): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(session = session, orgId = orgId) }

        fun resetState(): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = {
            copy(isLoading = false)
        }

        fun applyLoadError(error: Throwable): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(isLoading = false, error = error.toDomainError()) }

        /**
         * Ids are looked up in the lists already in state. If a list failed to load, or lacks the
         * id, that selection becomes null. LocalDate.toString gives the ISO text that handleSubmit
         * parses back, and a missing end date becomes an empty string, which submit treats as "no
         * end date".
         */
        fun applyPlanToState(
            plan: MaintenancePlan,
        ): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = {
            copy(
                isLoading = false,
                selectedAsset = assets.firstOrNull { it.id == plan.assetId },
                selectedCustomer = customers.firstOrNull { it.id == plan.customerId },
                titulo = plan.titulo,
                intervaloDias = plan.intervaloDias.toString(),
                proximaExecucao = plan.proximaExecucao.toString(),
                contratoFim = plan.contratoFim?.toString().orEmpty(),
                selectedChecklistTemplate =
                    checklistTemplates.firstOrNull {
                        it.id == plan.checklistTemplateId
                    },
                ativo = plan.ativo,
            )
        }

        fun applyAssetList(assets: List<Asset>): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(assets = assets) }

        fun applyCustomerList(
            customers: List<Customer>,
        ): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(customers = customers) }

        fun applyChecklistTemplateList(
            checklistTemplates: List<ChecklistTemplate>,
        ): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(checklistTemplates = checklistTemplates) }

        /**
         * A customer already chosen is kept. Only when none is selected is the asset's customer
         * filled in, if that customer is in the loaded list. Example: no customer selected, and an
         * asset whose customerId matches an entry in customers, selects that customer. Choosing
         * null for the asset leaves the customer as it is.
         */
        fun applyAssetSelection(
            asset: Asset?,
        ): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = {
            copy(
                selectedAsset = asset,
                selectedCustomer =
                    selectedCustomer
                        ?: customers.firstOrNull { it.id == asset?.customerId },
                error = null,
            )
        }

        fun applyCustomerSelection(
            event: MaintenancePlanFormEvent.OnCustomerSelected,
        ): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(selectedCustomer = event.customer, error = null) }

        fun applyTituloChange(
            event: MaintenancePlanFormEvent.OnTituloChanged,
        ): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(titulo = event.value, error = null) }

        fun applyIntervaloDiasChange(
            event: MaintenancePlanFormEvent.OnIntervaloDiasChanged,
        ): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(intervaloDias = event.value) }

        fun applyProximaExecucaoChange(
            event: MaintenancePlanFormEvent.OnProximaExecucaoChanged,
        ): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(proximaExecucao = event.value) }

        fun applyContratoFimChange(
            event: MaintenancePlanFormEvent.OnContratoFimChanged,
        ): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(contratoFim = event.value, error = null) }

        fun applyChecklistTemplateChange(
            event: MaintenancePlanFormEvent.OnChecklistTemplateSelected,
        ): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(selectedChecklistTemplate = event.template) }

        fun applyAtivoChange(
            event: MaintenancePlanFormEvent.OnAtivoChanged,
        ): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(ativo = event.value) }

        fun assetIdRequiredError(): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = {
            copy(
                error = DomainError.ValidationError("assetId", ValidationReason.REQUIRED),
            )
        }

        fun customerIdRequiredError(): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = {
            copy(
                error = DomainError.ValidationError("customerId", ValidationReason.REQUIRED),
            )
        }

        fun invalidIntervaloDiasError(): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = {
            copy(
                error = DomainError.ValidationError("intervaloDias", ValidationReason.INVALID_FORMAT),
            )
        }

        fun proximaExecucaoInvalidError(): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = {
            copy(
                error = DomainError.ValidationError("proximaExecucao", ValidationReason.INVALID_FORMAT),
            )
        }

        fun contratoFimInvalidError(): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = {
            copy(
                error = DomainError.ValidationError("contratoFim", ValidationReason.INVALID_FORMAT),
            )
        }

        /**
         * Also resets isSaving, though handleSubmit reaches this before markSaving has run.
         */
        fun unauthorizedError(): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(isSaving = false, error = DomainError.Unauthorized) }

        fun markSaving(): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(isSaving = true, error = null) }

        fun clearSaving(): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = { copy(isSaving = false) }

        /**
         * Resets isSaving so the form can be submitted again, and stores the throwable mapped to a
         * domain error.
         */
        fun applySaveError(error: Throwable): MaintenancePlanFormUiState.() -> MaintenancePlanFormUiState = {
            copy(
                isSaving = false,
                error = error.toDomainError(),
            )
        }
    }
}
