/*
 * Shows the privacy part of the settings screen: a title, a hint and a secondary export button.
 * The button only sends SettingsEvent.OnExportClicked through onEvent, and the export's progress
 * comes back as state.isExporting, which drives the button's loading state.
 */
package org.dalvefen.presentation.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.theme.svColors

@Composable
internal fun SettingsPrivacySection(
    state: SettingsUiState,
    onEvent: (SettingsEvent) -> Unit
) {
    val s = MR.strings
    // Spacing and alignment match the outer Column of SettingsBillingSection.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(s.settings_privacy),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurface
        )
        // The hint uses the muted theme color, so it reads as secondary to the title.
        Text(
            stringResource(s.settings_export_hint),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.svColors.muted
        )
        // The secondary variant is also used for the cancel button in SettingsBillingSection.
        SvButton(
            text = stringResource(s.settings_export_data),
            onClick = { onEvent(SettingsEvent.OnExportClicked) },
            variant = SvButtonVariant.Secondary,
            isLoading = state.isExporting
        )
    }
}
