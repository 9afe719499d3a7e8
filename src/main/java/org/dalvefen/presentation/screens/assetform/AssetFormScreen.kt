/*
 * Connects the asset form to its view model by rendering content from the collected UI state and
 * routing one-off effects to navigation callbacks, the URL opener and the image picker. A photo
 * request runs the picker inside the effect collector and reports back through OnPhotoPicked,
 * sending null bytes and filename when nothing is picked.
 */
package org.dalvefen.presentation.screens.assetform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.dalvefen.presentation.platform.ImagePicker
import org.dalvefen.presentation.platform.UrlOpener

@Composable
fun AssetFormScreen(
    assetId: String?,
    onNavigateToAssetsList: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigate: (route: String) -> Unit,
    viewModel: AssetFormViewModel = koinViewModel { parametersOf(assetId) },
    imagePicker: ImagePicker = koinInject(),
    urlOpener: UrlOpener = koinInject(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state is only read while the
    // screen is visible.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The Unit key starts one collector that survives recompositions, and effects are handled one
    // at a time.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is AssetFormEffect.NavigateToAssetsList -> onNavigateToAssetsList()
                is AssetFormEffect.NavigateToLogin -> onNavigateToLogin()
                is AssetFormEffect.Navigate -> onNavigate(effect.route)
                is AssetFormEffect.OpenUrl -> urlOpener.open(effect.url)
                is AssetFormEffect.RequestPhotoPick -> {
                    val picked = imagePicker.pick()
                    viewModel.onEvent(
                        AssetFormEvent.OnPhotoPicked(
                            bytes = picked?.bytes,
                            filename = picked?.filename,
                        ),
                    )
                }
            }
        }
    }
    AssetFormContent(state = state, onEvent = viewModel::onEvent)
}
