/*
 * Defines shared composable slot lambdas for a zoomable image. Two fill Coil's
 * SubcomposeAsyncImage loading and error slots, and three supply zoom out, zoom in and refresh
 * icons. Each icon carries a localized content description for accessibility.
 */
package org.dalvefen.presentation.components.atoms

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.material.icons.filled.ZoomOut
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors

/**
 * The Loading state argument is ignored, so the spinner looks the same throughout the load.
 */
internal val spinnerLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    SvSpinner()
}

/**
 * The Error state is ignored, so the same message shows whatever the cause, drawn in the theme's
 * muted colour.
 */
internal val errorLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Text(
        text = stringResource(MR.strings.photo_load_failed),
        color = MaterialTheme.svColors.muted,
        style = MaterialTheme.typography.bodyMedium
    )
}

internal val zoomOutLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.ZoomOut, contentDescription = stringResource(MR.strings.photo_zoom_out))
}

internal val zoomInLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.ZoomIn, contentDescription = stringResource(MR.strings.photo_zoom_in))
}

internal val refreshLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Refresh, contentDescription = stringResource(MR.strings.photo_reset_zoom))
}
