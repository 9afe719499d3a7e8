/*
 * Draws a full-width, 48dp-tall primary save button that forwards clicks to onSave. The caller
 * decides separately whether the button is enabled and whether it shows loading.
 */
package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant

@Composable
fun JobSaveSection(
    isSaving: Boolean,
    isEnabled: Boolean,
    onSave: () -> Unit,
) {
    // Enabled state and spinner come from separate flags. isSaving is passed here only as
    // isLoading, never as enabled.
    SvButton(
        text = stringResource(MR.strings.common_save),
        onClick = onSave,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = isEnabled,
        variant = SvButtonVariant.Primary,
        isLoading = isSaving,
    )
}
