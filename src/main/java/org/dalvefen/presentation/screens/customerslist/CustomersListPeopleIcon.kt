/*
 * Supplies a reusable composable that draws the filled People material icon.
 */
package org.dalvefen.presentation.screens.customerslist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * A null contentDescription marks the icon as decorative for accessibility services.
 */
val customersListPeopleIcon: @Composable () -> Unit = {
    Icon(
        imageVector       = Icons.Filled.People,
        contentDescription = null
    )
}
