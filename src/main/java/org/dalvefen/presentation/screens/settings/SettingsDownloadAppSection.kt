/*
 * Renders the settings section that offers the Android app download: a title, a muted hint and one
 * secondary button. The button opens nothing itself. It only sends OnDownloadAppClicked through
 * onEvent, and the event's receiver performs the download action.
 */
package org.dalvefen.presentation.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.theme.svColors

@Composable
internal fun SettingsDownloadAppSection(onEvent: (SettingsEvent) -> Unit) {
    // Children are spaced 12.dp apart, the same spacing SettingsAccountSection uses.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = stringResource(MR.strings.settings_download_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            text = stringResource(MR.strings.settings_download_hint),
            color = MaterialTheme.svColors.muted,
            style = MaterialTheme.typography.bodySmall,
        )
        SvButton(
            text = stringResource(MR.strings.settings_download_android),
            onClick = { onEvent(SettingsEvent.OnDownloadAppClicked) },
            variant = SvButtonVariant.Secondary,
        )
    }
}
