/*
 * Renders the checklist part of a job detail screen without holding any checklist state itself:
 * the run, the templates and the selection all come in as parameters, and every user action leaves
 * through a callback. When there is no run, a template picker is shown, and its selection and
 * start button report back to the caller. Once a run exists, each item gets a checkbox and an
 * observation editor, followed by either a complete button or a completed notice. Nothing on
 * screen changes until the caller passes in an updated run or selectedTemplate.
 */
package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.ChecklistRun
import org.dalvefen.domain.model.ChecklistRunItem
import org.dalvefen.domain.model.ChecklistTemplate
import org.dalvefen.presentation.theme.svColors

@Composable
fun JobChecklistSection(
    run: ChecklistRun?,
    checklistTemplates: List<ChecklistTemplate>,
    selectedTemplate: ChecklistTemplate?,
    locked: Boolean,
    onTemplateSelected: (ChecklistTemplate) -> Unit,
    onStartChecklist: () -> Unit,
    onToggleItem: (String, Boolean) -> Unit,
    onSaveObservation: (String, String) -> Unit,
    onCompleteChecklist: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(MR.strings.job_checklist_title),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(Modifier.height(8.dp))

        // A null run selects picker mode and a non-null run selects item-list mode. There is no
        // layout that mixes the two.
        if (run == null) {
            StartChecklistPicker(
                checklistTemplates = checklistTemplates,
                selectedTemplate = selectedTemplate,
                locked = locked,
                onTemplateSelected = onTemplateSelected,
                onStartChecklist = onStartChecklist,
            )
            // Ends the Column content here, so in picker mode no items, spacer or complete button
            // are emitted.
            return@Column
        }

        // Checklist items
        run.items.forEach { item ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // checked reads item.feito, so a tap only reports (item.id, done). The box keeps
                // its old state until the caller supplies a run with the item changed.
                Checkbox(
                    checked = item.feito,
                    onCheckedChange = { done -> onToggleItem.invoke(item.id, done) },
                    enabled = !locked && !run.isCompleted,
                )
                Text(
                    text = item.descricao,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Placed after the Row, so each item's observation field sits below its checkbox line.
            ChecklistItemObservation(
                item = item,
                enabled = !locked && !run.isCompleted,
                onSave = { observacao -> onSaveObservation(item.id, observacao) },
            )
        }

        Spacer(Modifier.height(8.dp))

        if (run.isCompleted) {
            Text(
                text = stringResource(MR.strings.job_checklist_completed),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.tertiary,
            )
        } else {
            // Enabled only by !locked. It does not look at how many items have feito set, so the
            // run can be completed with unchecked items.
            Button(
                onClick = onCompleteChecklist,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !locked,
            ) {
                Text(text = stringResource(MR.strings.job_checklist_complete))
            }
        }
    }
}

/**
 * The observation is typed into a local draft and reaches onSave only through the save button, so
 * no request is sent per keystroke. The draft restarts from the item whenever the run changes it.
 */
@Composable
private fun ChecklistItemObservation(
    item: ChecklistRunItem,
    enabled: Boolean,
    onSave: (String) -> Unit,
) {
    // Keying on item.observacao means a new saved value replaces the draft. Suppose the user saves
    // "abc" and the run comes back with observacao "abc": the draft becomes "abc" and the save
    // button disappears. Any unsaved typing is lost if the observation changes underneath it.
    var draft by remember(item.id, item.observacao) { mutableStateOf(item.observacao) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OutlinedTextField(
            value = draft,
            onValueChange = { draft = it },
            label = { Text(stringResource(MR.strings.job_note_hint)) },
            enabled = enabled,
            modifier = Modifier.weight(1f),
        )
        // Shown only while the draft differs from the saved observation.
        if (draft != item.observacao) {
            // Saves the draft exactly as typed. Clearing a non-empty observation shows the button
            // and saves an empty string.
            TextButton(onClick = { onSave(draft) }, enabled = enabled) {
                Text(text = stringResource(MR.strings.common_save))
            }
        }
    }
}

@Composable
private fun StartChecklistPicker(
    checklistTemplates: List<ChecklistTemplate>,
    selectedTemplate: ChecklistTemplate?,
    locked: Boolean,
    onTemplateSelected: (ChecklistTemplate) -> Unit,
    onStartChecklist: () -> Unit,
) {
    // With an empty template list, neither the buttons nor the start action appear; only the
    // no-templates message below is shown.
    if (checklistTemplates.isNotEmpty()) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            checklistTemplates.forEach { template ->
                val selected = template.id == selectedTemplate?.id
                // The selected template is drawn as a filled button and the others as outlined
                // ones. Clicking either kind reports the template, including a repeat click on the
                // one already selected.
                if (selected) {
                    Button(onClick = { onTemplateSelected(template) }) {
                        Text(text = template.nome)
                    }
                } else {
                    OutlinedButton(onClick = { onTemplateSelected(template) }) {
                        Text(text = template.nome)
                    }
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // Needs both an unlocked job and a selected template. onStartChecklist receives no
        // argument, so the caller must start from its own selectedTemplate.
        Button(
            onClick = onStartChecklist,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = !locked && selectedTemplate != null,
        ) {
            Text(text = stringResource(MR.strings.job_checklist_start))
        }
        // Skips the no-templates message when templates were listed.
        return
    }

    Text(
        text = stringResource(MR.strings.job_checklist_no_templates),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.svColors.muted,
    )
}
