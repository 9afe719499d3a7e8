/*
 * Supplies the composable content for the customer detail destination. On each call it reads the
 * customerId argument from the back stack entry, builds navigation callbacks on the
 * NavHostController, and passes them to CustomerDetailScreen with the constructor's callbacks.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import org.dalvefen.presentation.components.organisms.AdminRoutes
import org.dalvefen.presentation.screens.customerdetail.CustomerDetailScreen

/**
 * Content of the customer detail destination. Pops back when the entry
 * carries no customer id.
 */
class AdminAppCustomerDetailRoute(
    private val navController: NavHostController,
    private val onNavigate: (String) -> Unit,
    private val onNavigateToLogin: () -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // run is inline, so the return inside it leaves invoke itself, and CustomerDetailScreen is
        // never composed for this entry.
        val customerId = entry.arguments?.getString("customerId") ?: run {
            navController.popBackStack()
            return
        }
        // Keying remember on navController keeps the same lambda instances across recompositions,
        // and builds new ones only if the controller changes. The trailing Unit discards
        // popBackStack's Boolean result, so the lambda's type is () -> Unit.
        val onBack = remember(navController) { { navController.popBackStack(); Unit } }
        val onEdit = remember(navController) {
            { id: String ->
                navController.navigate(AdminRoutes.customerEdit(id))
            }
        }
        val onJobDetail = remember(navController) { { id: String -> navController.navigate(AdminRoutes.jobDetail(id)) } }
        val onCustomerAction = remember(navController) { { navController.navigateToCustomers() } }
        // The arguments are positional, so their order must match CustomerDetailScreen's parameter
        // list.
        CustomerDetailScreen(
            customerId,
            onNavigate,
            onBack,
            onEdit,
            onJobDetail,
            onCustomerAction,
            onNavigateToLogin,
        )
    }

    private companion object {
        // Opens the customer list, replacing any list already on the back stack.
        private fun NavHostController.navigateToCustomers() =
            navigate("customers") {
                popUpTo("customers") { inclusive = true }
            }
    }
}
