/*
 * Hosts the admin app's Compose root and the rules for picking a start route. Inside the theme it
 * creates a nav controller, gets the auth callback view model and deep link bus from Koin, and
 * starts three effects. These feed deep links and the launch path into the view model, and turn
 * each effect it emits into navigation that clears the back stack. Two plain helpers map a raw
 * path to a start route, one for signed-out users and one for signed-in users.
 */
package org.dalvefen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.rememberNavController
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.dalvefen.presentation.platform.AuthDeepLinkBus
import org.dalvefen.presentation.platform.getInitialPath
import org.dalvefen.presentation.screens.authcallback.AuthCallbackEffect
import org.dalvefen.presentation.screens.authcallback.AuthCallbackEvent
import org.dalvefen.presentation.screens.authcallback.AuthCallbackViewModel
import org.dalvefen.presentation.theme.SvTheme

@Composable
fun AdminApp(
    showLanding: Boolean = false,
    path: String? = null,
    onAuthChanged: () -> Unit = {}
) {
    SvTheme {
        val navController = rememberNavController()
        val authCallbackViewModel = koinViewModel<AuthCallbackViewModel>()
        val authDeepLinkBus = koinInject<AuthDeepLinkBus>()

        // Forward incoming auth deep links to the callback view model
        LaunchedEffect(Unit) {
            // The collection runs for as long as AdminApp stays composed, because a Unit key
            // launches the effect once and only cancels it when the composable leaves.
            authDeepLinkBus.links.collect { uri ->
                authCallbackViewModel.onEvent(AuthCallbackEvent.OnDeepLink(uri))
            }
        }

        LaunchedEffect(Unit) {
            authCallbackViewModel.onEvent(AuthCallbackEvent.OnAppStarted(getInitialPath()))
        }

        // Every auth callback effect resets the back stack to its target route
        LaunchedEffect(Unit) {
            authCallbackViewModel.effect.collect { effect ->
                onAuthChanged()
                when (effect) {
                    is AuthCallbackEffect.NavigateToDashboard -> {
                        navController.navigate("dashboard") {
                            // Popping up to the graph root inclusively empties the whole stack, so
                            // Back cannot return to a screen from before the auth change.
                            popUpTo(0) { inclusive = true }
                        }
                    }
                    is AuthCallbackEffect.NavigateToOnboarding -> {
                        navController.navigate(ONBOARDING_ROUTE) {
                            popUpTo(0) { inclusive = true }
                        }
                    }
                    is AuthCallbackEffect.NavigateToInvite -> {
                        navController.navigate(INVITE_ROUTE) {
                            popUpTo(0) { inclusive = true }
                        }
                    }
                    is AuthCallbackEffect.NavigateToPasswordReset -> {
                        navController.navigate(PASSWORD_RESET_ROUTE) {
                            popUpTo(0) { inclusive = true }
                        }
                    }
                    is AuthCallbackEffect.NavigateToPath -> {
                        // The route comes from the view model as is, without the normalisation the
                        // helpers below apply.
                        navController.navigate(effect.route) {
                            popUpTo(0) { inclusive = true }
                        }
                    }
                }
            }
        }

        // Every route of the admin graph, with the helpers its destinations share; an explicit
        // path is the start destination.
        AdminAppContent(onAuthChanged, path, showLanding, navController)()
    }
}

fun resolveStartDestination(showLanding: Boolean, path: String?): String {
    // The path is reduced to a bare, lowercase route, so "/Signup/?x=1" becomes "signup". A null
    // path stays null and reaches the fallback.
    val normalizedPath = path
        ?.substringBefore('?')
        ?.trim('/')
        ?.lowercase()
    // Only the login, signup and invite routes are honoured. Any other path, such as "dashboard",
    // falls back to landing or login depending on showLanding.
    return when (normalizedPath) {
        LOGIN_ROUTE -> LOGIN_ROUTE
        SIGNUP_ROUTE -> SIGNUP_ROUTE
        INVITE_ROUTE -> INVITE_ROUTE
        else -> if (showLanding) LANDING_ROUTE else LOGIN_ROUTE
    }
}

fun resolveAuthenticatedStartDestination(path: String?): String {
    val normalizedPath = path
        ?.substringBefore('?')
        ?.trim('/')
        ?.lowercase()
    // A null path is never a member of the set, so membership guarantees the !! below has a value.
    return if (normalizedPath in AUTHENTICATED_ROUTES) {
        normalizedPath!!
    } else {
        "dashboard"
    }
}

/**
 * Paths are lowercased before lookup, so every entry here must be lowercase to match.
 */
private val AUTHENTICATED_ROUTES = setOf(
    "dashboard",
    "customers",
    "quotes",
    "jobs",
    "assets",
    "maintenance-plans",
    "checklist-templates",
    "receivables",
    "users",
    "settings"
)

private const val LANDING_ROUTE = "landing"
private const val LOGIN_ROUTE_PATTERN = "login?emailPending={emailPending}&recovery={recovery}"
private const val LOGIN_ROUTE = "login"
private const val SIGNUP_ROUTE = "signup"
private const val INVITE_ROUTE = "invite"
private const val ONBOARDING_ROUTE = "onboarding"
private const val PASSWORD_RESET_ROUTE = "password-reset"
