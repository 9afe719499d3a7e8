/*
 * Renders CustomerFormScreen as a navigation destination with customerId fixed to null, so it
 * always opens the form empty, for a new customer.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.screens.customerform.CustomerFormScreen

class CustomerFormRoute(
    private val navController: NavHostController,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // When the form finishes, popUpTo "customers" with inclusive removes that entry and
        // everything above it, including this form, if it is on the stack. A single fresh list
        // then stands on top.
        CustomerFormScreen(
            customerId = null,
            onNavigateToCustomersList = {
                navController.navigate("customers") { popUpTo("customers") { inclusive = true } }
            },
            onNavigateToLogin = onNavigateToLogin,
            onNavigate = onNavigate,
        )
    }
}
