/*
 * Renders the admin jobs screen inside the app shell: a collapsible help box, then a spinner while
 * loading, or else an optional error line, a toolbar and the job board. Every user action is
 * forwarded as an AdminJobsEvent through onEvent, and nothing is remembered here, so the screen is
 * driven entirely by AdminJobsUiState. List mode shows filter chips over state.filtered. Kanban
 * mode groups state.jobs by status into fixed columns.
 */
package org.dalvefen.presentation.screens.adminjobs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.BoardViewMode
import org.dalvefen.domain.model.JobFilter
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvEmptyState
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.molecules.SvFilterChips
import org.dalvefen.presentation.components.molecules.SvViewModeToggle
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.ScreenHelpBox
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.components.organisms.screenHelpLines
import org.dalvefen.presentation.components.templates.KanbanBoardLayout
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.theme.svColors

/**
 * Sets the kanban column order, left to right. Only these four statuses get a column, so a job
 * with any other status is drawn in no kanban column. Such a job still makes state.jobs non-empty,
 * which suppresses the empty state.
 */
private val KANBAN_COLUMNS = listOf(
    JobStatus.agendado,
    JobStatus.feito,
    JobStatus.aguardando_pagamento,
    JobStatus.pago,
)

@Composable
fun AdminJobsContent(state: AdminJobsUiState, onEvent: (AdminJobsEvent) -> Unit) {
    // The session may be null. Each value passed to the shell is read through safe calls, so the
    // shell still renders, with null org, role and user name, when there is no session.
    val session = state.session
    AppShell(
        title = stringResource(MR.strings.job_list_title),
        appName = stringResource(MR.strings.app_name),
        navItems = adminNavItems(session?.activeRole),
        currentRoute = "jobs",
        orgName = session?.activeOrg?.nome,
        role = session?.activeRole,
        userName = session?.profile?.nome,
        onNavigate = { onEvent(AdminJobsEvent.OnNavigate(it)) },
        onSignOut = { onEvent(AdminJobsEvent.OnSignOut) },
    ) {
        ScreenHelpBox(
            lines = screenHelpLines("jobs"),
            isOpen = state.isHelpOpen,
            onToggle = { onEvent(AdminJobsEvent.OnHelpToggle) },
            modifier = Modifier.padding(bottom = 20.dp),
        )

        // The help box is composed before this check, so it stays visible while loading.
        if (state.isLoading) {
            SvSpinner()
            // Ends the content lambda early, so while loading the error, toolbar and board are not
            // composed at all.
            return@AppShell
        }

        // The error sits above the toolbar but does not replace the board. The message is mapped
        // to a string resource through toMessageResource.
        state.error?.let { errorMsg ->
            Text(
                text = stringResource(errorMsg.toMessageResource()),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(bottom = 12.dp),
            )
        }

        BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            // Below 480dp the toggle and add button stack vertically at full width. At 480dp or
            // wider they share one row, pushed to opposite ends.
            if (maxWidth < 480.dp) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    SvViewModeToggle(
                        isListMode = state.viewMode == BoardViewMode.lista,
                        onSelected = { tela ->
                            onEvent(AdminJobsEvent.OnViewModeChanged(if (tela) BoardViewMode.lista else BoardViewMode.kanban))
                        },
                        listLabel = stringResource(MR.strings.view_list),
                        kanbanLabel = stringResource(MR.strings.view_kanban),
                        modifier = Modifier.fillMaxWidth(),
                    )
                    SvButton(
                        text = stringResource(MR.strings.job_add),
                        onClick = { onEvent(AdminJobsEvent.OnAddClicked) },
                        fullWidth = true,
                    )
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SvViewModeToggle(
                        isListMode = state.viewMode == BoardViewMode.lista,
                        onSelected = { tela ->
                            onEvent(AdminJobsEvent.OnViewModeChanged(if (tela) BoardViewMode.lista else BoardViewMode.kanban))
                        },
                        listLabel = stringResource(MR.strings.view_list),
                        kanbanLabel = stringResource(MR.strings.view_kanban),
                    )
                    SvButton(
                        text = stringResource(MR.strings.job_add),
                        onClick = { onEvent(AdminJobsEvent.OnAddClicked) },
                    )
                }
            }
        }

        // The list branch shows state.filtered. The kanban branch reads state.jobs and never
        // consults state.filter, so the chips affect only list mode.
        if (state.viewMode == BoardViewMode.lista) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SvFilterChips(
                    options = JobFilter.entries.toList(),
                    selected = state.filter,
                    labelOf = { jobFilterLabel(it) },
                    onSelect = { onEvent(AdminJobsEvent.OnFilterChanged(it)) },
                    modifier = Modifier.padding(bottom = 16.dp),
                )

                // An empty filtered list shows only a short filter_empty note. Unlike the kanban
                // empty state, it offers no add action, and the chips stay visible so the user can
                // change the filter.
                if (state.filtered.isEmpty()) {
                    Text(
                        text = stringResource(MR.strings.filter_empty),
                        color = MaterialTheme.svColors.muted,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().weight(1f).testTag("job-list"),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        contentPadding = PaddingValues(bottom = 16.dp),
                    ) {
                        // Keying by id keeps each row's identity when the filter or order changes.
                        // Compose rejects duplicate keys, so ids in state.filtered must be unique.
                        // The row locale falls back to pt-BR when the session or profile locale is
                        // missing.
                        items(
                            items = state.filtered,
                            key = { it.id },
                        ) { job ->
                            JobListRow(
                                job = job,
                                locale = session?.profile?.locale ?: "pt-BR",
                                onClick = { onEvent(AdminJobsEvent.OnJobClicked(job.id)) },
                            )
                        }
                    }
                }
            }
        } else {
            // The full empty state, with its own add button, appears only when there are no jobs
            // at all.
            if (state.jobs.isEmpty()) {
                SvEmptyState(
                    title = stringResource(MR.strings.job_empty_title),
                    message = stringResource(MR.strings.job_empty_message),
                    icon = { Text("📋") },
                    action = {
                        SvButton(
                            text = stringResource(MR.strings.job_add),
                            onClick = { onEvent(AdminJobsEvent.OnAddClicked) },
                        )
                    },
                )
            } else {
                // KanbanBoardLayout calls this lambda once per status, passing a modifier for that
                // column. Each column filters state.jobs by its status, so the list is scanned
                // once per column. Drag or status changes are forwarded as OnStatusChange with the
                // job id and the new status.
                KanbanBoardLayout(
                    statuses = KANBAN_COLUMNS,
                    modifier = Modifier.fillMaxSize(),
                ) { status, columnModifier ->
                    JobKanbanColumn(
                        status = status,
                        jobs = state.jobs.filter { it.status == status },
                        onJobClick = { onEvent(AdminJobsEvent.OnJobClicked(it)) },
                        onStatusChange = { id, newStatus -> onEvent(AdminJobsEvent.OnStatusChange(id, newStatus)) },
                        modifier = columnModifier,
                    )
                }
            }
        }
    }
}
