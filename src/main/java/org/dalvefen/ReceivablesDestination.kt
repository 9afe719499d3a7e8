/*
 * Composable extension on AnimatedContentScope that renders the receivables admin screen and
 * forwards the login and general navigation callbacks unchanged.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import org.dalvefen.presentation.screens.adminreceivables.AdminReceivablesScreen

@Composable
internal fun AnimatedContentScope.ReceivablesDestination(
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit
) {
    AdminReceivablesScreen(
        onNavigateToLogin = onNavigateToLogin,
        onNavigate = onNavigate
    )
}
