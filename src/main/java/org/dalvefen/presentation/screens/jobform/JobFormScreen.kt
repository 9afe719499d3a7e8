/*
 * Connects JobFormViewModel to JobFormContent: state flows down as uiState, user events go back
 * through onEvent, and one-shot effects become calls on the navigation callbacks supplied by the
 * caller.
 */
package org.dalvefen.presentation.screens.jobform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun JobFormScreen(
    onNavigateToJobDetail: (jobId: String) -> Unit,
    onNavigateToJobsList: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigate: (route: String) -> Unit,
    viewModel: JobFormViewModel = koinViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so recomposition follows state only
    // while the screen is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Encaminha os efeitos do ViewModel para os callbacks de navegação
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collector starts once on entering composition and is cancelled on
        // leaving it.
        viewModel.effect.collect { effect ->
            when (effect) {
                is JobFormEffect.NavigateToJobDetail -> onNavigateToJobDetail(effect.jobId)
                is JobFormEffect.NavigateToJobsList -> onNavigateToJobsList()
                is JobFormEffect.NavigateToLogin -> onNavigateToLogin()
                is JobFormEffect.Navigate -> onNavigate(effect.route)
            }
        }
    }

    JobFormContent(
        state = uiState,
        onEvent = viewModel::onEvent
    )
}
