/*
 * Shows one job as a card row, with its title on the left and a status badge on the right. Tapping
 * the row passes only the job's id, not the whole Job, to onClick. The badge's text and its color
 * come from job.status through two separate mapping extensions, so a new status needs both
 * mappings.
 */
package org.dalvefen.presentation.screens.customerdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.domain.model.Job
import org.dalvefen.presentation.components.atoms.SvCard
import org.dalvefen.presentation.components.atoms.SvStatusBadge
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.toStatusColor

@Composable
fun CustomerJobRow(
    job: Job,
    onClick: (String) -> Unit,
) {
    SvCard(contentPadding = PaddingValues(16.dp)) {
        // The clickable modifier is on the full-width Row, so the tap target spans the whole row
        // inside the card.
        Row(
            modifier =
                Modifier.fillMaxWidth().clickable { onClick(job.id) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(
                    job.titulo,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
            // stringResource resolves the label during composition, so it follows the current
            // locale.
            SvStatusBadge(
                label = stringResource(job.status.toLabelResource()),
                color = job.status.toStatusColor(),
            )
        }
    }
}
