package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR

/**
 * Stateless composable lambdas shared by the job notes section.
 */
internal object JobNotesSectionLambdas {

    /**
     * Both values are initialized once with this object, then shared by every caller.
     */
    val notesLambda1 = NotesLambda1

    val notesLambda2 =
        NotesLambda2
}

/**
 * OutlinedTextField label: the add-note text.
 */
private val NotesLambda1: @Composable () -> Unit = {
    Text(stringResource(MR.strings.job_add_note))
}

/**
 * OutlinedButton content: the add-note label.
 */
private val NotesLambda2: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(MR.strings.job_add_note))
}
