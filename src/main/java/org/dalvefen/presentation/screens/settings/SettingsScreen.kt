/*
 * Shows the settings screen from the view model's state and turns its one-off effects into
 * navigation, URL opening or file saving, all injected through Koin by default.
 */
package org.dalvefen.presentation.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.dalvefen.presentation.platform.FileSaver
import org.dalvefen.presentation.platform.UrlOpener

@Composable
fun SettingsScreen(
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: SettingsViewModel = koinViewModel(),
    urlOpener: UrlOpener = koinInject(),
    fileSaver: FileSaver = koinInject(),
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so collection starts once on entering composition, survives recomposition and
    // is cancelled on leaving.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is SettingsEffect.NavigateToLogin -> onNavigateToLogin()
                is SettingsEffect.Navigate -> onNavigate(effect.route)
                is SettingsEffect.OpenUrl -> urlOpener.open(effect.url)
                is SettingsEffect.SaveFile -> fileSaver.save(effect.filename, effect.content)
            }
        }
    }
    // User events flow back to the view model through onEvent.
    SettingsContent(uiState, viewModel::onEvent)
}
