/*
 * Builds the checklist template list screen for a navigation destination and turns its create and
 * edit requests into navigation calls on the held controller. The login and general navigation
 * callbacks pass straight through from the constructor to the screen.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.components.organisms.AdminRoutes
import org.dalvefen.presentation.screens.adminchecklists.AdminChecklistsScreen

internal class ChecklistTemplatesDestination(
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
    private val navController: NavHostController
) {

    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // remember keyed on navController keeps the same lambda across recompositions until the
        // controller instance changes, so the screen gets a stable callback instead of a new one
        // on every recomposition.
        val onCreateTemplate = remember(navController) { { navController.navigate("checklist-templates/new") } }
        val onEditTemplate: (String) -> Unit = remember(navController) {
            { templateId -> navController.navigate(AdminRoutes.checklistTemplateEdit(templateId)) }
        }
        AdminChecklistsScreen(
            onNavigateToLogin = onNavigateToLogin,
            onNavigate = onNavigate,
            onNavigateToNewTemplate = onCreateTemplate,
            onNavigateToEditTemplate = onEditTemplate,
        )
    }
}
