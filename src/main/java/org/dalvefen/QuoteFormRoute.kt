package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import org.dalvefen.presentation.components.organisms.AdminRoutes
import org.dalvefen.presentation.screens.quoteform.QuoteFormScreen

/**
 * Quote form screen route.
 *
 * - a quote id handed back by the form navigates to that quote's detail, popping up to the quotes list
 * - the other exit navigates to the quotes list, replacing the existing quotes entry
 * - login and other navigation are passed through
 */
internal class QuoteFormRoute(
    private val navController: NavHostController,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
) {
    companion object {
        fun setPopUpToInclusive(
            options: PopUpToBuilder,
        ) {
            // Inclusive also pops the matched entry itself, so navigating to that route afterwards
            // leaves a single copy of it rather than two.
            options.inclusive = true
        }

        /**
         * Navigate to quotes (pop up to quotes, inclusive).
         */
        fun navigateToQuotes(navController: NavHostController) {
            // Drops this form and anything above the quotes list, then replaces the list with a
            // fresh entry, so back does not reopen the form.
            navController.navigate("quotes") { popUpToQuotesInclusive(this) }
        }

        /**
         * Navigate to quote detail (pop up to quotes).
         */
        fun navigateToQuoteDetail(navController: NavHostController, quoteId: String) {
            // Not inclusive, so the quotes list stays beneath the detail and back from the detail
            // lands on the list rather than the form.
            navController.navigate(AdminRoutes.quoteDetail(quoteId)) { popUpToQuotes(this) }
        }

        fun popUpToQuotesInclusive(navOptions: NavOptionsBuilder) {
            navOptions.popUpTo("quotes") { setPopUpToInclusive(this) }
        }

        fun popUpToQuotes(navOptions: NavOptionsBuilder) {
            navOptions.popUpTo("quotes")
        }

    }

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        QuoteFormScreen(
            { quoteId: String -> navigateToQuoteDetail(navController, quoteId) },
            { navigateToQuotes(navController) },
            onNavigateToLogin,
            onNavigate,
        )
    }
}
