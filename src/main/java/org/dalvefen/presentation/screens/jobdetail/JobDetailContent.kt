/*
 * Renders the job detail screen from a JobDetailUiState snapshot and turns each user interaction
 * into a JobDetailEvent passed to onEvent, keeping no state of its own beyond the scroll position.
 * The Scaffold body picks one of three branches in order: a centered spinner while loading, a
 * centered error message when no detail is present, or the scrollable column of sections. The
 * column runs top to bottom through the header, actions, optional technician assignment, timer,
 * materials, description, notes, save button and checklist, mostly separated by dividers. The
 * completion dialog is composed after the column, so it draws over the content while
 * showCompleteDialog is set.
 */
package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.JobOrigin
import org.dalvefen.presentation.components.atoms.SvStatusBadge
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.toStatusColor

/**
 * Caps the content column width; because widthIn comes before fillMaxWidth, the column fills
 * narrow screens but stops at 640 dp on wide ones, where the TopCenter box centers it.
 */
private val SvFieldContentMaxWidth = 640.dp

/**
 * The opt-in covers TopAppBar, which is experimental Material3 API; the title slot is left empty
 * so the bar only carries the back button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList")
@Composable
internal fun JobDetailContent(
    state: JobDetailUiState,
    snackbarHostState: SnackbarHostState,
    onEvent: (JobDetailEvent) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onEvent(JobDetailEvent.OnBack) }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Default.ArrowBack,
                            contentDescription = stringResource(MR.strings.cd_navigate_back),
                        )
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        if (state.isLoading) {
            // The Scaffold padding keeps the spinner clear of the top bar and snackbar area.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            // Returning from the content lambda skips everything below, including the completion
            // dialog, for as long as isLoading is true.
            return@Scaffold
        }

        val detail = state.detail
        // Reached only when loading has finished, so a null detail means the job could not be
        // shown rather than not yet fetched.
        if (detail == null) {
            Box(
                Modifier.fillMaxSize().padding(padding).padding(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Uses the state's error message when an error is set; if error is null too, for
                // example after a lookup that found nothing, the generic not-found text is shown.
                Text(
                    text = stringResource(state.error?.toMessageResource() ?: MR.strings.error_not_found),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            return@Scaffold
        }

        Box(
            Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.TopCenter,
        ) {
            // verticalScroll is applied before padding, so the 16 dp inset scrolls together with
            // the content instead of staying fixed at the edges.
            Column(
                modifier = Modifier
                    .widthIn(max = SvFieldContentMaxWidth)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(detail.job.titulo, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurface)
                    // A job without a customer, or with a null customer name, shows an em dash
                    // placeholder instead of an empty line.
                    Text(detail.job.customer?.nome ?: "—", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.svColors.muted)
                    SvStatusBadge(stringResource(detail.job.status.toLabelResource()), detail.job.status.toStatusColor(), modifier = Modifier.padding(top = 8.dp))
                    // Manual jobs get no origin badge; any other origin adds a second, teal badge
                    // under the status badge.
                    if (detail.job.origin != JobOrigin.manual) {
                        SvStatusBadge(stringResource(detail.job.origin.toLabelResource()), MaterialTheme.svColors.brandTeal)
                    }
                    // The quote reference line appears only when quoteNumber is non-null; the
                    // number is converted with toInt before being passed as the format argument.
                    detail.job.quoteNumber?.let { n ->
                        Text(
                            stringResource(MR.strings.job_quote_reference, n.toInt()),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.svColors.muted,
                        )
                    }
                }
                // Actions are locked while either a submit or a save is in flight, so status
                // changes cannot overlap a pending save.
                JobActionSection(
                    status = detail.job.status,
                    isSubmitting = state.isSubmitting || state.isSaving,
                    onStatusChange = { onEvent(JobDetailEvent.OnStatusChange(it)) },
                    onCompleteJob = { onEvent(JobDetailEvent.OnCompleteJob) },
                )
                // Both the divider and the technician picker depend on canAssignTechnician, so the
                // layout has no stray divider when assignment is not allowed.
                if (state.canAssignTechnician) {
                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                    JobTechnicianSection(
                        technicians = state.technicians,
                        detail = state.assignedTechnician,
                        onTechnicianSelected = { onEvent(JobDetailEvent.OnTechnicianSelected(it)) },
                    )
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                // The timer gets the open time entry and the logged seconds from the loaded
                // detail, while its busy flag comes from isSubmitting in the UI state.
                JobTimerSection(
                    entry = detail.openTimeEntry,
                    elapsed = detail.loggedSeconds,
                    running = state.isSubmitting,
                    onStartTimer = { onEvent(JobDetailEvent.OnStartTimer) },
                    onStopTimer = { onEvent(JobDetailEvent.OnStopTimer) },
                )
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                // The new-material form is fully controlled: each keystroke emits an event and the
                // text shown comes back through the state, and the form is read-only while
                // submitting.
                JobMaterialsSection(
                    materials = detail.materials,
                    total = detail.materialsTotal,
                    descricao = state.materialDescricao,
                    quantidade = state.materialQuantidade,
                    custo = state.materialCusto,
                    readOnly = state.isSubmitting,
                    onDescricaoChanged = { onEvent(JobDetailEvent.OnMaterialDescricaoChanged(it)) },
                    onQuantidadeChanged = { onEvent(JobDetailEvent.OnMaterialQuantidadeChanged(it)) },
                    onCustoChanged = { onEvent(JobDetailEvent.OnMaterialCustoChanged(it)) },
                    onAddMaterial = { onEvent(JobDetailEvent.OnAddMaterial) },
                )
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                JobQuoteObservationsSection(description = detail.job.descricao)
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                // No divider separates the notes from the save section, so the save button sits
                // directly under the note input.
                JobNotesSection(
                    notes = detail.notes,
                    noteDraft = state.noteDraft,
                    isSaving = state.isSubmitting,
                    onNoteDraftChanged = { onEvent(JobDetailEvent.OnNoteDraftChanged(it)) },
                    onAddNote = { onEvent(JobDetailEvent.OnAddNote) },
                )
                // Enablement comes solely from canSave; isSaving is passed separately so the
                // section can reflect an ongoing save.
                JobSaveSection(
                    isEnabled = state.canSave,
                    isSaving = state.isSaving,
                    onSave = { onEvent(JobDetailEvent.OnSave) },
                )
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                // The checklist uses its own isChecklistBusy lock rather than isSubmitting, so
                // checklist work does not block the rest of the screen; item callbacks identify
                // items by their run item id.
                JobChecklistSection(
                    run = state.checklistRun,
                    checklistTemplates = state.checklistTemplates,
                    selectedTemplate = state.selectedChecklistTemplate,
                    locked = state.isChecklistBusy,
                    onTemplateSelected = { onEvent(JobDetailEvent.OnChecklistTemplateSelected(it)) },
                    onStartChecklist = { onEvent(JobDetailEvent.OnStartChecklist) },
                    onToggleItem = { runItemId, checked ->
                        onEvent(JobDetailEvent.OnToggleChecklistItem(runItemId, checked))
                    },
                    onSaveObservation = { runItemId, observacao ->
                        onEvent(JobDetailEvent.OnSaveChecklistItemObservation(runItemId, observacao))
                    },
                    onCompleteChecklist = { onEvent(JobDetailEvent.OnCompleteChecklist) },
                )
            }
        }

        // Only reachable when detail loaded, because the loading and missing-detail branches
        // return early.
        if (state.showCompleteDialog) {
            // Falls back to pt-BR when there is no session, no profile or no locale, so amount
            // formatting always has a locale to use.
            val locale = state.session?.profile?.locale ?: "pt-BR"
            // Typing, confirming and cancelling are all reported as events; the dialog closes only
            // once the state clears showCompleteDialog.
            JobCompleteDialog(
                amount = state.billingAmount,
                suggestion = state.billingSuggestion,
                locale = locale,
                hasError = state.billingAmountError,
                isSubmitting = state.isSaving,
                onAmountChanged = { onEvent(JobDetailEvent.OnBillingAmountChanged(it)) },
                onConfirm = { onEvent(JobDetailEvent.OnConfirmComplete) },
                onDismiss = { onEvent(JobDetailEvent.OnCancelComplete) },
            )
        }
    }
}
