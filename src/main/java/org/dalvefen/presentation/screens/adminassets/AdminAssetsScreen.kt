/*
 * Connects the admin assets view model to the UI. It observes `uiState` in a lifecycle-aware way
 * and renders `AdminAssetsContent`, passing user events to `viewModel.onEvent`. One-time effects
 * are collected separately and turned into calls to the matching navigation callbacks.
 */
package org.dalvefen.presentation.screens.adminassets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AdminAssetsScreen(
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    onNavigateToNewAsset: () -> Unit,
    onNavigateToEditAsset: (String) -> Unit,
    viewModel: AdminAssetsViewModel = koinViewModel()
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on `Unit`, so collection starts once when the screen enters composition and stops when
    // it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is AdminAssetsEffect.NavigateToLogin -> onNavigateToLogin()
                is AdminAssetsEffect.Navigate -> onNavigate(effect.route)
                is AdminAssetsEffect.NavigateToNewAsset -> onNavigateToNewAsset()
                is AdminAssetsEffect.NavigateToEditAsset -> onNavigateToEditAsset(effect.assetId)
            }
        }
    }

    AdminAssetsContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}
