/*
 * Renders one checklist template as a full-width tappable card showing the template's name, with a
 * delete icon button at its trailing edge. The card and the button report through separate
 * callbacks: a tap on the card passes only the template's id, while the delete button passes the
 * whole template object.
 */
package org.dalvefen.presentation.screens.adminchecklists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.ChecklistTemplate
import org.dalvefen.presentation.components.atoms.SvCard
import org.dalvefen.presentation.components.atoms.SvCardVariant
import org.dalvefen.presentation.theme.svColors

@Composable
fun ChecklistTemplateRow(
    template: ChecklistTemplate,
    onClick: (String) -> Unit,
    onDeleteClick: (ChecklistTemplate) -> Unit,
) {
    // The lambda captures this row's template, so each row reports its own id when tapped.
    SvCard(
        modifier = Modifier.fillMaxWidth(),
        variant = SvCardVariant.Accent,
        onClick = { onClick(template.id) },
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // SpaceBetween keeps the name at the start and the delete button at the end, whatever the
        // name's length.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = template.nome,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // The button handles its own tap, so deleting does not also trigger the card's
            // onClick.
            IconButton(onClick = { onDeleteClick(template) }) {
                // The shared delete string gives the icon an accessible label, and the error tint
                // sets it apart from the row text.
                Icon(
                    imageVector = Icons.Filled.Delete,
                    contentDescription = stringResource(MR.strings.common_delete),
                    tint = MaterialTheme.svColors.error,
                )
            }
        }
    }
}
