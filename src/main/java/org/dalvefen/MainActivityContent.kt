package org.dalvefen

import androidx.compose.runtime.Composable

/**
 * Holds no state of its own; all UI comes from DalvefenApp.
 */
val MainActivityContent: @Composable () -> Unit = {
    DalvefenApp()
}
