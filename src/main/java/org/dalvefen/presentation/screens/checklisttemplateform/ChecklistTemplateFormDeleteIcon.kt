/*
 * Holds a reusable composable that draws a filled close icon, tinted with the theme's muted colour
 * and labelled with the shared delete string for accessibility.
 */
package org.dalvefen.presentation.screens.checklisttemplateform

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors

internal val checklistTemplateFormDeleteIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Close,
        stringResource(MR.strings.common_delete),
        tint = MaterialTheme.svColors.muted,
    )
}
