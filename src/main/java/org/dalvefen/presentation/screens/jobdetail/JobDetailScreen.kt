/*
 * Shows the detail screen for one job, getting a Koin view model built with that job id and
 * drawing its collected UI state through JobDetailContent. One-shot effects from the view model
 * are handled in a collector started once: error and success effects become a pending snackbar,
 * and NavigateBack calls the caller's callback. The pending snackbar is turned into localized text
 * during composition. A second effect keyed on that text shows it and then clears the pending
 * value.
 */
package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.icerock.moko.resources.compose.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.dalvefen.MR
import org.dalvefen.presentation.i18n.toMessageResource

@Composable
fun JobDetailScreen(
    jobId: String,
    onNavigateBack: () -> Unit,
    viewModel: JobDetailViewModel = koinViewModel(
        parameters = { parametersOf(jobId) },
    ),
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen gets no state updates
    // in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // Pending message waiting to be shown; null means none, and a later effect overwrites one not
    // yet shown.
    var snackbar by remember { mutableStateOf<JobDetailSnackbar?>(null) }

    // Text is resolved here rather than inside the effect because stringResource is composable; it
    // is null when nothing is pending.
    val snackbarText = when (val current = snackbar) {
        is JobDetailSnackbar.Error -> stringResource(current.error.toMessageResource())
        is JobDetailSnackbar.Success -> when (current.message) {
            JobDetailMessage.saved -> stringResource(MR.strings.job_save_success)
            JobDetailMessage.completed -> stringResource(MR.strings.job_complete_success)
        }
        null -> null
    }

    // Keyed on the text, so a new message restarts this effect and cancels a snackbar still on
    // screen.
    LaunchedEffect(snackbarText) {
        snackbarText?.let {
            snackbarHostState.showSnackbar(it)
            // Runs once the snackbar is dismissed; resetting to null changes the key, so the same
            // message arriving again is shown again instead of being skipped.
            snackbar = null
        }
    }

    // Keyed on Unit so effects are collected once for the screen's lifetime. Navigate and
    // NavigateToLogin are ignored here, and the checklist effects need nothing beyond the run the
    // state already shows.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is JobDetailEffect.Navigate,
                is JobDetailEffect.NavigateToLogin,
                is JobDetailEffect.ChecklistStarted,
                is JobDetailEffect.ChecklistCompleted,
                -> Unit
                is JobDetailEffect.ShowError ->
                    snackbar = JobDetailSnackbar.Error(effect.error)
                is JobDetailEffect.NavigateBack -> onNavigateBack()
                is JobDetailEffect.ShowSuccess ->
                    snackbar = JobDetailSnackbar.Success(effect.message)
            }
        }
    }

    JobDetailContent(
        state = state,
        snackbarHostState = snackbarHostState,
        onEvent = viewModel::onEvent,
    )
}
