/*
 * Shows the admin job detail screen, backed by a JobDetailViewModel that Koin creates with the job
 * id. The view model's state feeds the content. Its one-shot effects either become calls to the
 * caller's navigation callbacks or set a pending snackbar. That pending value is turned into
 * localized text, shown once, then cleared.
 */
package org.dalvefen.presentation.screens.adminjobdetail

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
import org.dalvefen.domain.model.DomainError
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.screens.jobdetail.JobDetailEffect
import org.dalvefen.presentation.screens.jobdetail.JobDetailMessage
import org.dalvefen.presentation.screens.jobdetail.JobDetailViewModel

/**
 * 管理者向けの案件詳細画面。
 */
@Composable
fun AdminJobDetailScreen(
    jobId: String,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: JobDetailViewModel =
        koinViewModel { parametersOf(jobId) },
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    var snackbar by remember { mutableStateOf<AdminJobDetailSnackbar?>(null) }

    // The text is resolved here, during composition, because stringResource is composable and
    // cannot be called from inside the LaunchedEffect below.
    val snackbarText: String? = when (val item = snackbar) {
        is AdminJobDetailSnackbar.Success -> {
            // This when is used as a value, so any new JobDetailMessage entry needs its own branch
            // here.
            when (item.message) {
                JobDetailMessage.saved -> stringResource(MR.strings.job_save_success)
                JobDetailMessage.completed -> stringResource(MR.strings.job_complete_success)
            }
        }
        is AdminJobDetailSnackbar.Error -> stringResource(item.error.toMessageResource())
        null -> null
    }

    // Keying on the text restarts the effect whenever a different message appears.
    LaunchedEffect(snackbarText) {
        // When the pending snackbar is cleared the key becomes null, so the effect restarts and
        // returns here without showing anything.
        val text = snackbarText ?: return@LaunchedEffect
        snackbarHostState.showSnackbar(text)
        // 表示し終えたら snackbar 状態をクリアする
        snackbar = null
    }

    // Keyed on Unit, so the effect stream is collected once for as long as this screen stays
    // composed, and effects are handled in arrival order.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is JobDetailEffect.NavigateBack -> onNavigateBack()
                is JobDetailEffect.NavigateToLogin -> onNavigateToLogin()
                is JobDetailEffect.Navigate -> onNavigate(effect.route)
                is JobDetailEffect.ShowSuccess -> snackbar = AdminJobDetailSnackbar.Success(effect.message)
                is JobDetailEffect.ShowError -> snackbar = AdminJobDetailSnackbar.Error(effect.error)
                // The run these carry is already in the state the content shows.
                is JobDetailEffect.ChecklistStarted, is JobDetailEffect.ChecklistCompleted -> Unit
            }
        }
    }

    AdminJobDetailContent(
        state = uiState,
        snackbarHostState = snackbarHostState,
        onEvent = viewModel::onEvent,
    )
}

private sealed interface AdminJobDetailSnackbar {
    data class Success(val message: JobDetailMessage) : AdminJobDetailSnackbar
    data class Error(val error: DomainError) : AdminJobDetailSnackbar
}
