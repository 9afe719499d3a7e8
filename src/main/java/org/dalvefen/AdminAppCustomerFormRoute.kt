package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import org.dalvefen.presentation.screens.customerform.CustomerFormScreen

/**
 * Content of the customer form destination. Pops back when the entry
 * carries no customer id.
 */
class AdminAppCustomerFormRoute(
    private val navController: NavHostController,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // As in the detail route, a missing id pops this entry and skips composing the form.
        val customerId = entry.arguments?.getString("customerId") ?: run {
            navController.popBackStack()
            return
        }
        // Leaving the form opens the customer list, replacing any list already on the back stack.
        val onBack = remember(navController) {
            {
                // This navigates rather than popping, so Back always lands on the customer list.
                // When a list is already on the stack, it and every entry above it, this form
                // included, are removed first.
                navController.navigate("customers") {
                    popUpTo("customers") { inclusive = true }
                }
            }
        }
        CustomerFormScreen(customerId, onBack, onNavigateToLogin, onNavigate)
    }
}
