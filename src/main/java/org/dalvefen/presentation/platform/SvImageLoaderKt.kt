/*
 * Registers one app-wide Coil image loader for Compose, which fetches network images through Ktor
 * and crossfades them in.
 */
package org.dalvefen.presentation.platform

import android.content.Context
import androidx.compose.runtime.Composable
import coil3.ImageLoader
import coil3.Uri
import coil3.compose.setSingletonImageLoaderFactory
import coil3.network.ktor3.KtorNetworkFetcherFactory
import coil3.request.crossfade

@Composable
fun SetupSvImageLoader() {
    setSingletonImageLoaderFactory { context -> buildImageLoader(context) }
}

private fun buildImageLoader(context: Context): ImageLoader =
    ImageLoader.Builder(context)
        .components {
            // Lets Coil load its Uri data over the network with Ktor.
            add(KtorNetworkFetcherFactory(), Uri::class)
        }
        .crossfade(true)
        .build()
