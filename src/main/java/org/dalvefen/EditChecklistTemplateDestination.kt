/*
 * Shows the checklist template form for an existing template. The template id comes from the back
 * stack entry's arguments and is passed to the form with a back callback built here. The login and
 * general navigation callbacks come from the constructor unchanged.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.screens.checklisttemplateform.ChecklistTemplateFormScreen

internal class EditChecklistTemplateDestination(
    private val navController: NavHostController,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit
) {

    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Without a template id there is nothing to edit, so leave the screen.
        val templateId = entry.arguments?.getString("templateId") ?: run {
            // This pop happens before any remember or composable call, so an entry without the
            // argument returns early and never composes the form.
            navController.popBackStack()
            return
        }
        // Go back to the template list, replacing the existing list entry.
        val onNavigateBack = remember(navController) {
            {
                navController.navigate("checklist-templates") {
                    popUpTo("checklist-templates") { inclusive = true }
                }
            }
        }

        ChecklistTemplateFormScreen(
            templateId = templateId,
            onNavigateToChecklistsList = onNavigateBack,
            onNavigateToLogin = onNavigateToLogin,
            onNavigate = onNavigate
        )
    }
}
