package org.dalvefen.presentation.screens.jobdetail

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
