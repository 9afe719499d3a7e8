/*
 * One navigation destination; SvBottomNav matches its route for selection and displays its icon
 * and label or shortLabel.
 */
package org.dalvefen.presentation.components.organisms

import androidx.compose.ui.graphics.vector.ImageVector

data class SvNavItem(
    val label: String,
    val route: String,
    val icon: ImageVector,
    val group: String,
    val badge: Int = 0,
    val shortLabel: String? = null,
)
