/*
 * Renders the admin view of one job as a stateless composable. It reads everything from a
 * JobDetailUiState and turns each user interaction into a JobDetailEvent passed to onEvent, so it
 * never changes state itself. Inside the shared app shell it shows one of three bodies: a spinner
 * while loading, an error text when there is no detail, or a scrollable column of job sections
 * shared with the jobdetail screen. A snackbar host overlays the shell, and the completion dialog
 * is drawn next to the Box whenever the state flags it. The busy flags isSubmitting, isSaving and
 * isChecklistBusy are mapped onto each section's lock or progress parameters.
 */
package org.dalvefen.presentation.screens.adminjobdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.screens.jobdetail.JobActionSection
import org.dalvefen.presentation.screens.jobdetail.JobChecklistSection
import org.dalvefen.presentation.screens.jobdetail.JobCompleteDialog
import org.dalvefen.presentation.screens.jobdetail.JobDetailEvent
import org.dalvefen.presentation.screens.jobdetail.JobDetailUiState
import org.dalvefen.presentation.screens.jobdetail.JobMaterialsSection
import org.dalvefen.presentation.screens.jobdetail.JobNotesSection
import org.dalvefen.presentation.screens.jobdetail.JobSaveSection
import org.dalvefen.presentation.screens.jobdetail.JobTechnicianSection
import org.dalvefen.presentation.screens.jobdetail.JobTimerSection
import org.dalvefen.presentation.theme.svColors

/**
 * The state is hoisted: the caller owns both the UI state and the snackbar host state, and this
 * function only reads them and emits events. Each new state therefore produces a fresh
 * recomposition.
 */
@Composable
fun AdminJobDetailContent(
    state: JobDetailUiState,
    snackbarHostState: SnackbarHostState,
    onEvent: (JobDetailEvent) -> Unit,
) {
    // Session is nullable, and every read below goes through safe calls. When it is null, the
    // shell gets null org, role and user name, and the dialog locale falls back to its default.
    val session = state.session

    // The Box lets the SnackbarHost be drawn over the shell. The shell is anchored top-start,
    // while the host aligns itself bottom-centre.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The current route is always "jobs" whichever job is shown. Navigation and sign-out are
        // forwarded as events and are not handled here.
        AppShell(
            title = stringResource(MR.strings.job_detail_title),
            appName = stringResource(MR.strings.app_name),
            navItems = adminNavItems(session?.activeRole),
            currentRoute = "jobs",
            orgName = session?.activeOrg?.nome,
            role = session?.activeRole,
            userName = session?.profile?.nome,
            onNavigate = { onEvent(JobDetailEvent.OnNavigate(it)) },
            onSignOut = { onEvent(JobDetailEvent.OnSignOut) },
        ) {
            // Branch order matters. isLoading is checked first, so an earlier detail or error is
            // hidden while loading. A null detail counts as a failure only once loading is false.
            when {
                state.isLoading -> SvSpinner()
                state.detail == null -> {
                    // If there is no error, this falls back to not-found. For example, isLoading
                    // false, detail null and error null shows error_not_found. Any error present
                    // is shown through its own message resource.
                    val msg = state.error?.toMessageResource() ?: MR.strings.error_not_found
                    Text(
                        text = stringResource(msg),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                else -> {
                    // The checked detail is copied into a local so every section below reads the
                    // same non-null value.
                    val detail = state.detail
                    // Width is capped at 720 dp and the column scrolls vertically, so long
                    // material, note or checklist lists scroll inside the shell. Sections are
                    // spaced 24 dp apart.
                    Column(
                        modifier = Modifier
                            .widthIn(max = 720.dp)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(24.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Job header
                        Column {
                            Text(
                                text = detail.job.titulo,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.titleLarge,
                            )
                            // The customer is optional, and a null customer is shown as a dash.
                            Text(
                                text = detail.job.customer?.nome ?: "—",
                                color = MaterialTheme.svColors.muted,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // The job status is shown through its localized label resource rather
                            // than its raw value.
                            Text(
                                text = stringResource(detail.job.status.toLabelResource()),
                                color = MaterialTheme.colorScheme.tertiary,
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }

                        // Action buttons
                        JobActionSection(
                            status = detail.job.status,
                            isSubmitting = state.isSubmitting || state.isSaving,
                            onStatusChange = { onEvent(JobDetailEvent.OnStatusChange(it)) },
                            onCompleteJob = { onEvent(JobDetailEvent.OnCompleteJob) },
                        )

                        // Technician, for roles that may supervise jobs
                        if (state.canAssignTechnician) {
                            // The divider sits inside the condition, so hiding the technician
                            // section leaves no doubled divider above the timer.
                            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                            // The selected technician comes from state.assignedTechnician, not
                            // from detail.job. Each choice is sent as an event for the state to
                            // apply.
                            JobTechnicianSection(
                                technicians = state.technicians,
                                detail = state.assignedTechnician,
                                onTechnicianSelected = { onEvent(JobDetailEvent.OnTechnicianSelected(it)) },
                            )
                        }

                        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

                        // Timer
                        JobTimerSection(
                            entry = detail.openTimeEntry,
                            elapsed = detail.loggedSeconds,
                            running = state.isSubmitting,
                            onStartTimer = { onEvent(JobDetailEvent.OnStartTimer) },
                            onStopTimer = { onEvent(JobDetailEvent.OnStopTimer) },
                        )

                        // The timer above takes the open entry and logged seconds from detail,
                        // while its running flag follows state.isSubmitting. Start and stop are
                        // only events here.
                        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

                        // Materials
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

                        // The material draft (descricao, quantidade, custo) lives in the state as
                        // separate fields. Each edit is sent as its own event, and the fields
                        // become read-only while isSubmitting is true.
                        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

                        // Notes
                        JobNotesSection(
                            notes = detail.notes,
                            noteDraft = state.noteDraft,
                            isSaving = state.isSubmitting,
                            onNoteDraftChanged = { onEvent(JobDetailEvent.OnNoteDraftChanged(it)) },
                            onAddNote = { onEvent(JobDetailEvent.OnAddNote) },
                        )

                        // Save is enabled only by state.canSave and shows progress from isSaving.
                        // The sections above lock on isSubmitting, while the action buttons lock
                        // on either flag.
                        JobSaveSection(
                            isEnabled = state.canSave,
                            isSaving = state.isSaving,
                            onSave = { onEvent(JobDetailEvent.OnSave) },
                        )

                        // The checklist locks only on isChecklistBusy, independent of isSubmitting
                        // and isSaving. Toggles and observations pass the item id into their
                        // events so the state can target one item.
                        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

                        // Checklist
                        JobChecklistSection(
                            run = state.checklistRun,
                            checklistTemplates = state.checklistTemplates,
                            selectedTemplate = state.selectedChecklistTemplate,
                            locked = state.isChecklistBusy,
                            onTemplateSelected = { onEvent(JobDetailEvent.OnChecklistTemplateSelected(it)) },
                            onStartChecklist = { onEvent(JobDetailEvent.OnStartChecklist) },
                            onToggleItem = { itemId, checked -> onEvent(JobDetailEvent.OnToggleChecklistItem(itemId, checked)) },
                            onSaveObservation = { itemId, observacao -> onEvent(JobDetailEvent.OnSaveChecklistItemObservation(itemId, observacao)) },
                            onCompleteChecklist = { onEvent(JobDetailEvent.OnCompleteChecklist) },
                        )
                    }
                }
            }
        }

        // Snackbar
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 88.dp),
        )
    }

    // Complete-job confirmation dialog
    if (state.showCompleteDialog) {
        // The dialog is drawn outside the Box and only while showCompleteDialog is true. The
        // locale falls back to "pt-BR" when the session, profile or profile locale is null.
        // Confirm and dismiss are events, so clearing the flag is left to whoever updates the
        // state.
        JobCompleteDialog(
            amount = state.billingAmount,
            suggestion = state.billingSuggestion,
            locale = session?.profile?.locale ?: "pt-BR",
            hasError = state.billingAmountError,
            isSubmitting = state.isSaving,
            onAmountChanged = { onEvent(JobDetailEvent.OnBillingAmountChanged(it)) },
            onConfirm = { onEvent(JobDetailEvent.OnConfirmComplete) },
            onDismiss = { onEvent(JobDetailEvent.OnCancelComplete) },
        )
    }
}
