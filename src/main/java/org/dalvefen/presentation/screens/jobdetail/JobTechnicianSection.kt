/*
 * Shows a technician heading above a select field whose options are a leading null entry followed
 * by the given technicians, so one list covers both "none" and every member. The current choice
 * comes in as detail, and any pick, including null for no technician, is handed straight to
 * onTechnicianSelected.
 */
package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.presentation.components.atoms.SvSelectField

/**
 * Holds no state of its own: what is shown as selected is whatever detail the caller passes, and
 * choices leave only through onTechnicianSelected.
 */
@Composable
fun JobTechnicianSection(
    technicians: List<OrgMemberDetail>,
    detail: OrgMemberDetail?,
    onTechnicianSelected: (OrgMemberDetail?) -> Unit,
) {
    // Resolved once here so the optionLabel lambda can use it as a plain string.
    val noTechnicianLabel = stringResource(MR.strings.job_form_technician_none)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(MR.strings.job_detail_technician),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall,
        )
        // With an empty technicians list the options are just the single null entry, so the field
        // still offers the none choice and nothing else.
        SvSelectField(
            label = stringResource(MR.strings.job_form_technician),
            selected = detail,
            // The leading null entry stands for "no technician"
            options = listOf(null) + technicians,
            optionLabel = { it?.nome ?: noTechnicianLabel },
            onSelected = onTechnicianSelected,
        )
    }
}
