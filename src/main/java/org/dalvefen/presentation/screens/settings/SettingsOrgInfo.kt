/*
 * Shows the active organization's heading, name and slug stacked in one column, even when no
 * session is present.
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
import org.dalvefen.domain.model.UserSession
import org.dalvefen.presentation.theme.svColors

/**
 * A null session or missing active org still renders all three texts, with the name and slug left
 * empty.
 */
@Composable
internal fun SettingsOrgInfo(session: UserSession?) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(MR.strings.settings_organization),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurface,
        )

        Text(
            text = session?.activeOrg?.nome.orEmpty(),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // The slug uses smaller bodySmall type and the theme's muted colour, which sets it apart
        // from the name above.
        Text(
            text = session?.activeOrg?.slug.orEmpty(),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.svColors.muted,
        )
    }
}
