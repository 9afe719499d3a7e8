/*
 * Draws one material of a job as a row, with the description and a quantity-times-unit-cost
 * breakdown stacked on the left and the line total on the right.
 */
package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.dalvefen.domain.model.JobMaterial
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.util.formatCurrency

@Composable
fun JobMaterialRow(material: JobMaterial) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1f gives this column all the width left over after the total, so the total
        // keeps its natural width at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            // The description is capped at two lines with an ellipsis, so a long name cannot grow
            // the row without limit.
            Text(
                text = material.descricao,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = "${material.quantidade} × ${formatCurrency(material.custo)}",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.svColors.muted,
            )
        }
        // The total is custo times quantidade; for example, custo 10.0 and quantidade 3 shows
        // formatCurrency(30.0) on a single line.
        Text(
            text = formatCurrency(material.custo * material.quantidade),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
        )
    }
}
