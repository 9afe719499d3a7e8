/*
 * Renders a job's notes in list order, then an input and a button for adding a new note. The
 * composable keeps no state of its own: the caller owns the notes, the draft text and the saving
 * flag, and updates them through the two callbacks.
 */
package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.domain.model.JobNote

@Composable
fun JobNotesSection(
    notes: List<JobNote>,
    noteDraft: String,
    isSaving: Boolean,
    onNoteDraftChanged: (String) -> Unit,
    onAddNote: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(MR.strings.job_notes),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Each note shows only its texto. With an empty list, the spacers of 8dp above and 8dp
        // below sit next to each other, leaving a 16dp gap between the heading and the field.
        notes.forEach { note ->
            Text(
                text = note.texto,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The field is controlled: typing only calls onNoteDraftChanged, so the shown text changes
        // only when the caller passes a new noteDraft back in.
        OutlinedTextField(
            value = noteDraft,
            onValueChange = onNoteDraftChanged,
            label = { Text(stringResource(MR.strings.job_add_note)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The button stays disabled during a save and for a blank draft, such as "   ", so it
        // never calls onAddNote with whitespace-only text.
        OutlinedButton(
            onClick = onAddNote,
            enabled = !isSaving && noteDraft.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text(text = stringResource(MR.strings.job_add_note)) }
    }
}
