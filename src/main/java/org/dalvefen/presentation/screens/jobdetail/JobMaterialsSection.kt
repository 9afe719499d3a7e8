/*
 * Renders a job's materials list with its total, followed by a form for adding another material.
 * It holds no state of its own. The list, the precomputed total and the three field texts all come
 * from the caller, and every edit or add click goes back through the callbacks, so the fields only
 * change when the caller passes in updated values. The divider and total row appear only when the
 * list has items; otherwise an empty-state message stands in for them.
 */
package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.JobMaterial
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.util.formatCurrency

/**
 * Field texts arrive as raw strings, so quantity and cost are not parsed or checked here, and
 * total is shown as given rather than summed from materials.
 */
@Composable
fun JobMaterialsSection(
    materials: List<JobMaterial>,
    total: Double,
    descricao: String,
    quantidade: String,
    custo: String,
    readOnly: Boolean,
    onDescricaoChanged: (String) -> Unit,
    onQuantidadeChanged: (String) -> Unit,
    onCustoChanged: (String) -> Unit,
    onAddMaterial: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            stringResource(MR.strings.job_materials),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(modifier = Modifier.height(12.dp))

        if (materials.isEmpty()) {
            Text(
                stringResource(MR.strings.material_empty),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.svColors.muted
            )
        }

        // Rows are emitted in list order, and an empty list emits none, which leaves only the
        // message above.
        materials.forEach { JobMaterialRow(it) }

        if (materials.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) gives the label all the leftover width, which pushes the formatted
                // amount to the row's end.
                Text(
                    stringResource(MR.strings.material_total),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.svColors.muted,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    formatCurrency(total),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The description text also decides whether the add button below is enabled. Whitespace
        // alone, such as three spaces, counts as blank and keeps the button disabled.
        OutlinedTextField(descricao, onDescricaoChanged,
            textStyle = MaterialTheme.typography.bodyLarge,
            label = { Text(stringResource(MR.strings.material_description)) },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Matching weights split the row equally between quantity and cost, and top alignment
        // keeps their labels level if one field grows taller.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            OutlinedTextField(quantidade, onQuantidadeChanged,
                textStyle = MaterialTheme.typography.bodyLarge,
                label = { Text(stringResource(MR.strings.material_quantity)) },
                modifier = Modifier.weight(1f)
            )
            OutlinedTextField(custo, onCustoChanged,
                textStyle = MaterialTheme.typography.bodyLarge,
                label = { Text(stringResource(MR.strings.material_cost)) },
                modifier = Modifier.weight(1f)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Adding is only possible when not locked and a description was entered
        OutlinedButton(
            onClick = onAddMaterial,
            enabled = !readOnly && !descricao.isBlank(),
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(MR.strings.material_add)) }
    }
}
