package org.dalvefen

import androidx.compose.runtime.Composable

/**
 * Root composable set by MainActivity; its content is MainActivityContent.
 */
@Composable
fun App() {
    MainActivityContent()
}
