package org.dalvefen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel
import org.dalvefen.presentation.platform.AuthDeepLinkBus
import org.dalvefen.presentation.platform.SetupSvImageLoader
import org.dalvefen.presentation.platform.initialPath
import org.dalvefen.presentation.screens.authcallback.AuthCallbackEvent
import org.dalvefen.presentation.screens.authcallback.AuthCallbackViewModel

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
) {
    @Composable operator fun invoke() {
        SetupSvImageLoader()
        val navController = rememberNavController()

        // Auth deep links are consumed at the app level, whatever screen is shown.
        val scope = currentKoinScope()
        // Keyed on the Koin scope, so the bus is looked up once per scope instead of on every
        // recomposition.
        val bus = remember(scope) { scope.get<AuthDeepLinkBus>() }
        val callbackVm: AuthCallbackViewModel = koinViewModel()
        // Keyed on Unit, this collector runs for as long as this composable stays composed. Every
        // pending auth deep link reaches the callback view model, whichever screen is on top.
        LaunchedEffect(Unit) { bus.pending.collect { callbackVm.handle(it) } }
        // Runs once when this composable enters composition. It runs again only if the composable
        // leaves and re-enters.
        LaunchedEffect(Unit) { callbackVm.start() }
        LaunchedEffect(Unit) {
            // Only Activated and GoToOnboarding act here. GoToLogin is received and ignored at
            // this level.
            callbackVm.events.collect { evt ->
                when (evt) {
                    is AuthCallbackEvent.Activated -> onAuthChanged()
                    is AuthCallbackEvent.GoToOnboarding -> {
                        // popUpTo(0) with inclusive removes every entry, so back cannot return to
                        // the screen that was showing when the link arrived.
                        navController.navigate("onboarding") { popUpTo(0) { inclusive = true } }
                    }
                    is AuthCallbackEvent.GoToLogin -> {}
                }
            }
        }

        // Local navigation helpers.
        fun navigateTo(route: String) = navController.navigate(route)
        // Shared sign-out path for every authenticated screen. The auth-change callback runs
        // before the back stack is cleared.
        fun logoutAndRedirect() {
            // onAuthChanged is invoked before navigating, so the caller learns of the change even
            // though the graph then moves to login.
            onAuthChanged()
            // Use popUpTo to clear the entire back stack so back button doesn't return to auth screens
            navController.navigate("login") { popUpTo(0) { inclusive = true } }
        }

        /**
         * Navigates to the onboarding screen, clearing the back stack.
         */
        fun navigateToOnboarding() {
            navController.navigate("onboarding") { popUpTo(0) { inclusive = true } }
        }

        /**
         * Navigates to the invite screen, clearing the back stack.
         */
        fun navigateToInvite() {
            navController.navigate("invite") { popUpTo(0) { inclusive = true } }
        }

        // An explicit start destination wins; otherwise it is resolved from the
        // landing flag and the initial path.
        val resolvedStart = startDestination ?: resolveStartDestination(showLanding, initialPath)

        // resolvedStart has to match one of the routes registered below. A value with no matching
        // destination leaves the graph with no valid start.
        NavHost(navController = navController, startDestination = resolvedStart) {

            // Landing
            composable("landing") {
                LandingScreen(onSignOut = ::logoutAndRedirect, navController = navController)
            }

            // Login. The optional query flags emailPending and recovery default to false.
            composable(
                route = "login?emailPending={emailPending}&recovery={recovery}",
                arguments = listOf(
                    navArgument("emailPending") { type = NavType.BoolType; defaultValue = false },
                    navArgument("recovery")     { type = NavType.BoolType; defaultValue = false },
                ),
            ) {
                // Plain "login" matches this route, with emailPending and recovery both false.
                // Pass them as query parameters, e.g. "login?emailPending=true", to change them.
                LoginScreen(
                    navController = navController,
                    onboardingStartDestination = ::navigateToOnboarding,
                    inviteStartDestination = ::navigateToInvite,
                )
            }

            // Signup
            composable("signup") {
                // Back from signup goes to onboarding through a stack-clearing navigate, not a
                // pop, so earlier entries are not revisited.
                SignupScreen(
                    onBack = ::navigateToOnboarding,
                    navController = navController,
                )
            }

            // Onboarding
            composable("onboarding") {
                OnboardingScreen(navController = navController)
            }

            // Invite
            composable("invite") {
                // The back-to-login callback is wired to onboarding navigation, which also clears
                // the back stack.
                InviteScreen(
                    navController = navController,
                    onBackToLogin = ::navigateToOnboarding,
                )
            }

            // Password Reset
            composable("password-reset") {
                PasswordResetScreen(navController = navController)
            }

            // Dashboard
            composable("dashboard") {
                DashboardScreen(
                    navigateTo = ::navigateTo,
                    onSignOut = ::logoutAndRedirect,
                    navController = navController,
                )
            }

            // Quotes
            composable("quotes") {
                QuotesScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo)
            }
            composable("quotes/create") {
                CreateQuoteScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo)
            }
            // quoteId has no default, so "quotes/detail" alone does not match this destination. A
            // path segment is required.
            composable("quotes/detail/{quoteId}", arguments = listOf(navArgument("quoteId") { type = NavType.StringType })) {
                QuoteDetailScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo)
            }

            // Settings
            composable("settings") { SettingsScreen(onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo) }

            // Assets
            composable("assets") { AssetsScreen(onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo, navController = navController) }
            composable("assets/new") { NewAssetScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo) }
            // assetId is a required path segment between "assets/" and "/edit". The literal
            // "assets/new" is registered separately above.
            composable("assets/{assetId}/edit", arguments = listOf(navArgument("assetId") { type = NavType.StringType })) { AssetEditScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo) }

            // Maintenance Plans
            composable("maintenance-plans") { MaintenancePlansScreen(onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo, navController = navController) }
            composable("maintenance-plans/new") { NewMaintenancePlanScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo) }
            composable("maintenance-plans/{planId}/edit", arguments = listOf(navArgument("planId") { type = NavType.StringType })) { MaintenancePlanEditScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo) }

            // Checklist Templates
            composable("checklist-templates") { ChecklistTemplatesScreen(onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo, navController = navController) }
            composable("checklist-templates/new") { NewChecklistTemplateScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo) }
            composable("checklist-templates/{templateId}/edit", arguments = listOf(navArgument("templateId") { type = NavType.StringType })) { ChecklistTemplateEditScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo) }

            // Receivables
            composable("receivables") { ReceivablesScreen(onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo) }

            // Users
            composable("users") { UsersScreen(onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo) }

            // Field Jobs
            composable("jobs") {
                JobsScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo)
            }
            composable("jobs/create") {
                CreateJobScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo)
            }
            composable(
                "jobs/detail/{jobId}",
                arguments = listOf(navArgument("jobId") { type = NavType.StringType }),
            ) {
                JobDetailScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo)
            }
            // Customers
            composable("customers") { CustomersScreen(navigateTo = ::navigateTo, onSignOut = ::logoutAndRedirect, navController = navController) }
            composable("customers/create") { CreateCustomerScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo) }
            // This route and the edit route below share the customerId segment. The trailing
            // "/edit" segment keeps them apart, e.g. "customers/detail/42" versus
            // "customers/detail/42/edit".
            composable("customers/detail/{customerId}", arguments = listOf(navArgument("customerId") { type = NavType.StringType })) { CustomerDetailScreen(navController = navController, navigateTo = ::navigateTo, onSignOut = ::logoutAndRedirect) }
            composable("customers/detail/{customerId}/edit", arguments = listOf(navArgument("customerId") { type = NavType.StringType })) { CustomerEditScreen(navController = navController, onSignOut = ::logoutAndRedirect, navigateTo = ::navigateTo) }
        }
    }
}
