/*
 * Builds the admin app's navigation graph. It picks a start route, then registers the screen
 * routes with a NavHost bound to the supplied navController. Helper functions defined inside the
 * composable call are passed to screens as callbacks, so screens move through the shared
 * controller and the caller's onAuthChanged hook. Logout, onboarding and invite transitions wipe
 * the back stack, while navigateTo pushes onto it. Most route wrappers are built with these
 * callbacks and then invoked with the destination's scope and back stack entry.
 */
package org.dalvefen

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import org.dalvefen.presentation.components.organisms.AdminRoutes
import org.dalvefen.presentation.platform.SetupSvImageLoader
import org.dalvefen.presentation.platform.getInitialPath
import org.dalvefen.presentation.screens.adminquotes.AdminQuotesScreen
import org.dalvefen.presentation.screens.landing.LandingScreen

/**
 * Root navigation graph.
 *
 * The start destination is [startDestination] when non-null; otherwise it is
 * resolved by [resolveStartDestination] from [showLanding] and the platform's
 * initial path.
 */
internal class AdminAppContent(
    private val onAuthChanged: () -> Unit,
    private val startDestination: String?,
    private val showLanding: Boolean,
    private val navController: NavHostController,
) {
    /**
     * Being an invoke operator, the holder is called as content(). The local helpers below are
     * recreated on each recomposition and capture navController and onAuthChanged.
     */
    @Composable operator fun invoke() {
        SetupSvImageLoader()

        // Local navigation helpers.
        fun navigateTo(route: String) = navController.navigate(route)
        fun logoutAndRedirect() {
            // The caller's auth hook runs before navigating, so its auth state changes before the
            // login destination is pushed.
            onAuthChanged()
            // Use popUpTo to clear the entire back stack so back button doesn't return to auth screens
            navController.navigate("login") { popUpTo(0) { inclusive = true } }
        }

        /**
         * Navigates to the onboarding screen, clearing the back stack.
         */
        fun navigateToOnboarding() {
            // With the stack cleared, back from onboarding cannot return to the login, signup or
            // invite screen that led here.
            navController.navigate("onboarding") { popUpTo(0) { inclusive = true } }
        }

        /**
         * Navigates to the invite screen, clearing the back stack.
         */
        fun navigateToInvite() {
            navController.navigate("invite") { popUpTo(0) { inclusive = true } }
        }

        // Unlike logoutAndRedirect, this keeps the back stack, so back from login returns to
        // landing. The bare "login" route matches the query pattern below with both flags at their
        // false defaults.
        val onNavigateToLogin: () -> Unit = {
            navController.navigate("login")
        }

        // An explicit start destination wins; otherwise it is resolved from the
        // landing flag and the initial path.
        val resolvedStart = startDestination ?: resolveStartDestination(showLanding, getInitialPath())

        // resolvedStart must match one of the route patterns declared in this builder for the
        // graph to have a valid start destination.
        NavHost(navController = navController, startDestination = resolvedStart) {

            // Landing
            composable("landing") {
                LandingScreen(onNavigateToLogin) {
                    // Signup is pushed on top of landing, so back returns here.
                    navController.navigate("signup")
                }
            }

            // Login. The optional query flags emailPending and recovery default to false.
            composable(
                route = "login?emailPending={emailPending}&recovery={recovery}",
                arguments = listOf(
                    navArgument("emailPending") { type = NavType.BoolType; defaultValue = false },
                    navArgument("recovery")     { type = NavType.BoolType; defaultValue = false },
                ),
            ) {
                // this is the destination's animation scope and it is the NavBackStackEntry that
                // carries the emailPending and recovery arguments. Navigating to
                // "login?emailPending=true" yields emailPending true and recovery false.
                AdminAppLoginRoute(navController, ::navigateToOnboarding, ::navigateToInvite)(this, it)
            }

            // Signup
            composable("signup") {
                // Signup gets the stack-clearing onboarding helper rather than a plain navigate,
                // so a finished signup cannot be backed into.
                AdminAppSignupRoute(::navigateToOnboarding, navController)(this, it)
            }

            // Onboarding
            composable("onboarding") {
                AdminAppOnboardingRoute(navController)(this, it)
            }

            // Invite
            composable("invite") {
                // Invite, like login and signup, hands off to onboarding with the back stack
                // cleared.
                AdminAppInviteRoute(navController, ::navigateToOnboarding)(this, it)
            }

            // Password Reset
            composable("password-reset") {
                AdminAppPasswordResetRoute(navController)(this, it)
            }

            // Dashboard
            composable("dashboard") {
                // The dashboard gets both generic navigation and logout, the pair most
                // authenticated screens below also receive.
                AdminAppDashboardRoute(::navigateTo, ::logoutAndRedirect, navController)(this, it)
            }

            // Quotes
            composable("quotes") {
                // Here the screen is called directly, not through a route wrapper. Inside the
                // detail callback, it is the lambda's own argument, which shadows the back stack
                // entry.
                AdminQuotesScreen(
                    { navController.navigate("quotes/create") },
                    { navController.navigate(AdminRoutes.quoteDetail(it)) },
                    ::logoutAndRedirect,
                    ::navigateTo,
                )
            }
            // "quotes/create" has a literal second segment. The detail route needs three segments,
            // so the two patterns never match the same path.
            composable("quotes/create") {
                QuoteFormRoute(navController, ::logoutAndRedirect, ::navigateTo)(this, it)
            }
            // The {quoteId} segment becomes a String argument named quoteId on the entry passed to
            // the route.
            composable("quotes/detail/{quoteId}", arguments = listOf(navArgument("quoteId") { type = NavType.StringType })) {
                QuoteDetailRoute(navController, ::logoutAndRedirect, ::navigateTo)(this, it)
            }

            // Settings
            composable("settings") { SettingsRoute(::logoutAndRedirect, ::navigateTo)(this, it) }

            // Assets
            composable("assets") { AssetsRoute(::logoutAndRedirect, ::navigateTo, navController)(this, it) }
            // "assets/new" has two segments and the edit pattern has three, so "new" is never
            // taken as an assetId.
            composable("assets/new") { NewAssetFormRoute(navController, ::logoutAndRedirect, ::navigateTo)(this, it) }
            composable("assets/{assetId}/edit", arguments = listOf(navArgument("assetId") { type = NavType.StringType })) { EditAssetFormRoute(navController, ::logoutAndRedirect, ::navigateTo)(this, it) }

            // Maintenance Plans
            composable("maintenance-plans") { MaintenancePlanRoute(::logoutAndRedirect, ::navigateTo, navController)(this, it) }
            // These destinations use explicit .invoke, which behaves the same as the call syntax
            // used elsewhere.
            composable("maintenance-plans/new") { NewMaintenancePlanDestination(navController, ::logoutAndRedirect, ::navigateTo).invoke(this, it) }
            composable("maintenance-plans/{planId}/edit", arguments = listOf(navArgument("planId") { type = NavType.StringType })) { EditMaintenancePlanDestination(navController, ::logoutAndRedirect, ::navigateTo).invoke(this, it) }

            // Checklist Templates
            composable("checklist-templates") { ChecklistTemplatesDestination(::logoutAndRedirect, ::navigateTo, navController).invoke(this, it) }
            composable("checklist-templates/new") { NewChecklistTemplateDestination(navController, ::logoutAndRedirect, ::navigateTo).invoke(this, it) }
            composable("checklist-templates/{templateId}/edit", arguments = listOf(navArgument("templateId") { type = NavType.StringType })) { EditChecklistTemplateDestination(navController, ::logoutAndRedirect, ::navigateTo).invoke(this, it) }

            // Receivables
            composable("receivables") { ReceivablesDestination(::logoutAndRedirect, ::navigateTo) }

            // Users
            composable("users") { UsersDestination(::logoutAndRedirect, ::navigateTo) }

            // Field Jobs
            composable("jobs") {
                AdminJobsRoute(navController, ::logoutAndRedirect, ::navigateTo)(this, it)
            }
            composable("jobs/create") {
                JobFormRoute(navController, ::logoutAndRedirect, ::navigateTo)(this, it)
            }
            // "jobs/detail/42" matches this route with jobId equal to "42", read as a String and
            // not a number.
            composable(
                "jobs/detail/{jobId}",
                arguments = listOf(navArgument("jobId") { type = NavType.StringType }),
            ) {
                AdminJobDetailRoute(navController, ::logoutAndRedirect, ::navigateTo)(this, it)
            }
            // Customers
            composable("customers") { CustomersListRoute(::navigateTo, ::logoutAndRedirect, navController)(this, it) }
            composable("customers/create") { CustomerFormRoute(navController, ::logoutAndRedirect, ::navigateTo)(this, it) }
            // A placeholder matches a single segment. "customers/detail/7" resolves here, while
            // "customers/detail/7/edit" resolves only to the edit route on the next line.
            composable("customers/detail/{customerId}", arguments = listOf(navArgument("customerId") { type = NavType.StringType })) { AdminAppCustomerDetailRoute(navController, ::navigateTo, ::logoutAndRedirect)(this, it) }
            // This is a separate wrapper from CustomerFormRoute for "customers/create", and it
            // takes the customerId argument.
            composable("customers/detail/{customerId}/edit", arguments = listOf(navArgument("customerId") { type = NavType.StringType })) { AdminAppCustomerFormRoute(navController, ::logoutAndRedirect, ::navigateTo)(this, it) }
        }
    }
}
