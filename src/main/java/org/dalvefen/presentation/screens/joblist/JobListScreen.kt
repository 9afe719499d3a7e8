/*
 * Wires the job list view model to the UI: it renders lifecycle-aware state, sends user events
 * back through onEvent, and forwards navigation effects to onJobClicked.
 */
package org.dalvefen.presentation.screens.joblist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun JobListScreen(
    onJobClicked: (jobId: String) -> Unit,
    model: JobListViewModel = koinViewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the effect collector starts once and survives recompositions.
    LaunchedEffect(Unit) {
        model.effect.collect { effect ->
            when (effect) {
                is JobListEffect.NavigateToJobDetail -> onJobClicked(effect.jobId)
            }
        }
    }

    JobListContent(
        state = state,
        onEvent = model::onEvent,
    )
}
