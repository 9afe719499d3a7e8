/*
 * Shows a remote image inside a fixed 4:3 rounded frame and lets the user zoom and pan it with
 * gestures or buttons. Three state values hold the scale and offsets. The gesture handler and the
 * buttons both write to them, and the image's graphics layer reads them to draw. Zoom passes
 * through clampZoom each time, and panning is only kept while the scale is above 1.
 */
package org.dalvefen.presentation.components.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.util.clampZoom

/**
 * Zoomable image: pinch to zoom and drag to pan while zoomed in, with
 * zoom-out, zoom-in and reset buttons underneath. Zoom and pan are reset
 * whenever the url changes.
 */
@Composable
@Suppress("LongMethod")
fun SvZoomableImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    // Keying remember on url drops these states and creates fresh ones when the url changes, so a
    // new image starts unzoomed.
    val scale = remember(url) { mutableStateOf(1f) }
    val translationX = remember(url) { mutableStateOf(0f) }
    val translationY = remember(url) { mutableStateOf(0f) }
    // Zoom-out and the reset button share this lambda, so both return the image to its unzoomed
    // state in the same way.
    val resetTransform = {
        scale.value = 1f
        translationX.value = 0f
        translationY.value = 0f
    }
    // The zoom factor is relative, so it is multiplied onto the current scale. For example, a
    // scale of 2 and a pinch of 1.5 ask clampZoom for 3. The rotation argument is ignored.
    val transformState = rememberTransformableState { zoom, pan, _ ->
        val newScale = clampZoom(scale.value * zoom)
        scale.value = newScale
        // At a scale of 1 or less, any offset would push the image partly out of view, so the
        // offset is cleared instead of accumulated.
        if (newScale <= 1f) {
            translationX.value = 0f
            translationY.value = 0f
        } else {
            translationX.value += pan.x
            translationY.value += pan.y
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Gestures are detected on the frame rather than on the image. The clip keeps a scaled or
        // moved image inside the rounded bounds.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ASPECT.toFloat())
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.svColors.surfaceSoft)
                .transformable(transformState),
            contentAlignment = Alignment.Center,
        ) {
            // The graphics layer applies scale and offset at draw time only, so the layout size of
            // the image does not change while it is zoomed.
            SubcomposeAsyncImage(

                model = url,
                contentDescription = contentDescription,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer(
                        scaleX = scale.value,
                        scaleY = scale.value,
                        translationX = translationX.value,
                        translationY = translationY.value,
                    ),
                loading = {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                },
                error = {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Icon(Icons.Filled.BrokenImage, contentDescription = null)
                    }
                },

                contentScale = ContentScale.Fit,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each tap steps the scale down by 0.5, for example 1.5 to 1.0. If that reaches 1 or
            // below, the offsets are also cleared.
            IconButton(
                onClick = {
                    scale.value = clampZoom(scale.value - 0.5f)
                    if (scale.value <= 1f) resetTransform()
                },
                enabled = scale.value > 1f,
            ) { Icon(Icons.Filled.Remove, contentDescription = "Alejar") }
            // The button is disabled from 5 upward. The tapped value still passes through
            // clampZoom.
            IconButton(
                onClick = { scale.value = clampZoom(scale.value + 0.5f) },
                enabled = scale.value < 5f,
            ) { Icon(Icons.Filled.Add, contentDescription = "Acercar") }
            // Reset is only enabled while the image is zoomed in past 1.
            IconButton(
                onClick = resetTransform,
                enabled = scale.value > 1f,
            ) { Icon(Icons.Filled.Refresh, contentDescription = "Restablecer") }
        }
    }
}

/**
 * The frame's height is its width divided by this ratio, so a 400 dp wide frame is 300 dp tall.
 */
private const val ASPECT = 4.0 / 3.0
