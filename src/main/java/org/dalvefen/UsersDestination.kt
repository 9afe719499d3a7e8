/*
 * Renders the admin users screen, passing the login and navigation callbacks by position in that
 * order.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import org.dalvefen.presentation.screens.adminusers.AdminUsersScreen

@Composable
internal fun AnimatedContentScope.UsersDestination(
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit
) {
    AdminUsersScreen(onNavigateToLogin, onNavigate)
}
