/*
 * Holds shared composable content for a date field as top-level values, so every use reuses the
 * same lambda instances. They supply a calendar icon and the cancel and confirm labels, each read
 * from localized string resources.
 */
package org.dalvefen.presentation.components.atoms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR

internal val iconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.CalendarToday,
        contentDescription = stringResource(MR.strings.common_pick_date)
    )
}

/**
 * The RowScope receiver lets this be passed directly as a button's row content.
 */
internal val cancelLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(MR.strings.common_cancel))
}

internal val confirmLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(MR.strings.common_confirm))
}
