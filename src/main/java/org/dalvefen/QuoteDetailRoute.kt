/*
 * Shows the quote detail for the quoteId argument of the back stack entry and passes the login and
 * navigation callbacks through. If that argument is absent, it pops itself and shows nothing.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.screens.quotedetail.QuoteDetailScreen

/**
 * Quote detail screen route.
 *
 * Pops the back stack when the entry carries no quote id argument.
 */
internal class QuoteDetailRoute(
    private val navController: NavHostController,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val quoteId = backStackEntry.arguments?.getString("quoteId")
        // The value is null when the entry has no arguments bundle or no quoteId key.
        if (quoteId == null) {
            navController.popBackStack()
            // Returning here means QuoteDetailScreen never receives a null id.
            return
        }
        QuoteDetailScreen(quoteId, onNavigateToLogin, onNavigate)
    }
}
