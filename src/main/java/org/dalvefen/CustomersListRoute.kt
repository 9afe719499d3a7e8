/*
 * Supplies the customers list destination by rendering CustomersListScreen and forwarding general
 * and login navigation as given.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.components.organisms.AdminRoutes
import org.dalvefen.presentation.screens.customerslist.CustomersListScreen

/**
 * These parameters come in a different order from the sibling route classes, so positional
 * arguments copied from those classes would misassign the callbacks.
 */
class CustomersListRoute(
    private val onNavigate: (String) -> Unit,
    private val onNavigateToLogin: () -> Unit,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Clicking a customer pushes the route AdminRoutes.customerDetail builds from its id.
        // Adding a customer pushes "customers/create".
        CustomersListScreen(
            onNavigate = onNavigate,
            onNavigateToLogin = onNavigateToLogin,
            onCustomerClicked = { id -> navController.navigate(AdminRoutes.customerDetail(id)) },
            onAddCustomerClicked = { navController.navigate("customers/create") },
        )
    }
}
