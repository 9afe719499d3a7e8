/*
 * Draws the filled badge icon with a null content description, so accessibility services treat it
 * as decorative.
 */
package org.dalvefen.presentation.screens.adminusers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun AdminUsersBadgeIcon() {
    Icon(Icons.Filled.Badge, contentDescription = null)
}
