/*
 * Renders the job list screen from one JobListUiState snapshot and picks exactly one body: a
 * spinner, an error with retry, an empty message, or the rows. It keeps no state of its own. Retry
 * and row taps become JobListEvent values sent to onEvent, and the owner answers with a new state.
 * The rows are capped at SvFieldListMaxWidth and centred by the Box's TopCenter alignment.
 */
package org.dalvefen.presentation.screens.joblist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.screens.adminjobs.JobListRow
import org.dalvefen.presentation.theme.svColors

/**
 * Caps the list width so rows do not stretch across tablets, as on the job detail.
 */
private val SvFieldListMaxWidth = 640.dp

/**
 * Stateless field list: the title says whether the whole team's jobs or only the user's are shown,
 * and every tap goes back through onEvent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun JobListContent(
    state: JobListUiState,
    onEvent: (JobListEvent) -> Unit,
) {
    // The title switches between the all-jobs and own-jobs strings on showsWholeTeam alone.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        stringResource(
                            if (state.showsWholeTeam) MR.strings.job_list_title_all else MR.strings.job_list_title,
                        ),
                    )
                },
            )
        },
    ) { padding ->
        Box(
            Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The branches are tried top to bottom, so loading wins over an error when the list is
            // empty. Once jobs holds anything, the list is shown even if isLoading is true or
            // error is set. For example, with isLoading false, an error present and three jobs,
            // the else branch runs, and a failed refresh does not hide rows already loaded.
            when {
                // The spinner shows only while nothing is on screen yet; a refresh keeps the list.
                state.isLoading && state.jobs.isEmpty() -> CircularProgressIndicator(Modifier.padding(24.dp))
                // The error view appears only when nothing is loading and no rows exist.
                state.error != null && state.jobs.isEmpty() -> Column(
                    modifier = Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The branch condition has already checked error for null, so it is used
                    // directly and mapped to a message resource.
                    Text(
                        text = stringResource(state.error.toMessageResource()),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // Retry sends the same OnRefresh event that a refresh uses.
                    TextButton(onClick = { onEvent(JobListEvent.OnRefresh) }) {
                        Text(stringResource(MR.strings.common_retry))
                    }
                }
                // This branch is reached only with an empty list, no load in progress and no
                // error.
                state.jobs.isEmpty() -> Text(
                    text = stringResource(MR.strings.job_list_empty),
                    color = MaterialTheme.svColors.muted,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(24.dp),
                )
                else -> LazyColumn(
                    modifier = Modifier
                        .widthIn(max = SvFieldListMaxWidth)
                        .fillMaxWidth()
                        .testTag("job-list"),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    // Rows are keyed by job id, so each row's composition follows its job when the
                    // list changes. Duplicate ids would make the lazy list throw. The locale falls
                    // back to "pt-BR" when the session, the profile or the locale is null.
                    items(items = state.jobs, key = { it.id }) { job ->
                        JobListRow(
                            job = job,
                            locale = state.session?.profile?.locale ?: "pt-BR",
                            onClick = { onEvent(JobListEvent.OnJobClicked(job.id)) },
                        )
                    }
                }
            }
        }
    }
}
