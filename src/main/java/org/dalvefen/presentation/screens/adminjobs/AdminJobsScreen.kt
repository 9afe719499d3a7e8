/*
 * Connects the admin jobs view model to Compose by collecting its UI state in a lifecycle-aware
 * way and passing it with the event handler to AdminJobsContent; one-shot effects are turned into
 * the navigation callbacks.
 */
package org.dalvefen.presentation.screens.adminjobs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AdminJobsScreen(
    onNavigateToNewJob: () -> Unit,
    onJobClicked: (String) -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: AdminJobsViewModel = koinViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so effect collection starts once when the screen enters composition and is
    // cancelled when it leaves. Recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is AdminJobsEffect.NavigateToNewJob -> onNavigateToNewJob()
                is AdminJobsEffect.NavigateToJobDetail -> onJobClicked(effect.jobId)
                is AdminJobsEffect.NavigateToLogin -> onNavigateToLogin()
                is AdminJobsEffect.Navigate -> onNavigate(effect.route)
            }
        }
    }

    AdminJobsContent(
        state = uiState,
        onEvent = viewModel::onEvent
    )
}
