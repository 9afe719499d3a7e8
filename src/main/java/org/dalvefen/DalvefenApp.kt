package org.dalvefen

import androidx.compose.runtime.Composable

/**
 * Shows the logo during the session check, then the field or admin app; the body is
 * DalvefenAppContent.
 */
@Composable
fun DalvefenApp() {
    DalvefenAppContent()
}
