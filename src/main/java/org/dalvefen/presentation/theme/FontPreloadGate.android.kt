/*
 * Always reports fonts as ready, so callers never wait on preloading.
 */
package org.dalvefen.presentation.theme

import androidx.compose.runtime.Composable

@Composable
public fun rememberFontsReady(): Boolean = true
