/*
 * Draws a modal whose body is a muted subtitle and then one tappable block per create option, each
 * showing the option's label above its description. A tap goes through onOptionClick, which hands
 * only the option's route to onNavigate. Closing the modal goes straight to onDismiss. The dialog
 * keeps no state, and choosing an option never calls onDismiss, so hiding the dialog after a
 * choice is up to the caller.
 */
package org.dalvefen.presentation.components.organisms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvModal
import org.dalvefen.presentation.theme.svColors

/**
 * The "create new" chooser: one entry per option, each naming what it creates. Choosing one
 * passes its route to onNavigate; dismissing passes nothing.
 */
@Composable
fun CreateNewDialog(
    options: List<SvCreateOption>,
    onNavigate: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    SvModal(onDismiss = onDismiss, title = stringResource(MR.strings.create_new_dialog_title)) {
        // Every child is 4dp apart, so the subtitle's extra 8dp bottom padding makes its gap 12dp
        // in total.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(MR.strings.create_new_dialog_subtitle),
                modifier = Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.svColors.muted,
            )
            // An empty list leaves only the subtitle. Options are drawn in list order, each at
            // least 48dp tall, with clip placed before clickable so the press ripple stays inside
            // the 8dp rounded corners.
            options.forEach { option ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onOptionClick(onNavigate, option) }
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                ) {
                    Text(
                        text = option.label,
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.svColors.ink,
                    )
                    Text(
                        text = option.text,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.svColors.muted,
                    )
                }
            }
        }
    }
}

/**
 * Only the route string leaves the dialog; the label and description are used for display alone.
 */
private fun onOptionClick(onNavigate: (String) -> Unit, option: SvCreateOption) {
    onNavigate(option.route)
}
