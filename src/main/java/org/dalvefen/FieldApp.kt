/*
 * Builds the app's navigation graph and routes auth flows into it. Auth deep links from
 * AuthDeepLinkBus and the launch path from getInitialPath are passed as events to
 * AuthCallbackViewModel. Its effects are collected and turned into navigations that clear the back
 * stack. Screen callbacks drive the same NavController directly, and many auth-related moves call
 * onAuthChanged first so the host can react. The routes cover sign-in, sign-up, invite,
 * onboarding, recovery, password reset and the job list and detail screens.
 */
package org.dalvefen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.compose.runtime.remember
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel
import org.dalvefen.presentation.platform.AuthDeepLinkBus
import org.dalvefen.presentation.platform.SetupSvImageLoader
import org.dalvefen.presentation.platform.getInitialPath
import org.dalvefen.presentation.screens.authcallback.AuthCallbackEffect
import org.dalvefen.presentation.screens.authcallback.AuthCallbackEvent
import org.dalvefen.presentation.screens.authcallback.AuthCallbackViewModel
import org.dalvefen.presentation.screens.invite.InviteScreen
import org.dalvefen.presentation.screens.jobdetail.JobDetailScreen
import org.dalvefen.presentation.screens.joblist.JobListScreen
import org.dalvefen.presentation.screens.login.LoginScreen
import org.dalvefen.presentation.screens.onboarding.OnboardingScreen
import org.dalvefen.presentation.screens.passwordreset.PasswordResetScreen
import org.dalvefen.presentation.screens.signup.SignupScreen
import org.dalvefen.presentation.theme.SvTheme

/**
 * Root of the app UI. With no startDestination the graph opens on "login". onAuthChanged fires
 * before every auth-driven navigation but the password reset.
 */
@Composable
fun FieldApp(
    startDestination: String? = null,
    onAuthChanged: () -> Unit = {},
) {
    SvTheme {
        SetupSvImageLoader()
        val navController = rememberNavController()

        val scope = currentKoinScope()
        // The bus is resolved from the current Koin scope once and kept across recompositions. It
        // is only looked up again if the scope itself changes.
        val deepLinkBus = remember(scope) { scope.get<AuthDeepLinkBus>() }
        val authCallbackViewModel: AuthCallbackViewModel = koinViewModel()

        // Each LaunchedEffect(Unit) starts when FieldApp enters composition and is not restarted
        // on recomposition. This collector forwards every deep-link URL for as long as the app UI
        // is shown.
        LaunchedEffect(Unit) {
            deepLinkBus.links.collect { url ->
                authCallbackViewModel.onEvent(AuthCallbackEvent.OnDeepLink(url))
            }
        }
        LaunchedEffect(Unit) {
            // Reports the path the app was launched with, so the view model can decide a first
            // destination without waiting for a deep link.
            authCallbackViewModel.onEvent(AuthCallbackEvent.OnAppStarted(getInitialPath()))
        }
        LaunchedEffect(Unit) {
            // This is the single place where view-model effects become navigation. Each effect is
            // handled in the order it arrives.
            authCallbackViewModel.effect.collect { effect ->
                // Not for a password reset: a re-resolved mode would replace this graph, and the
                // reset screen with it.
                if (effect !is AuthCallbackEffect.NavigateToPasswordReset) onAuthChanged()
                // Every branch clears the back stack, so Back cannot return to a screen from
                // before the auth change. NavigateToPath ignores any path it carries and lands on
                // job_list, just like NavigateToDashboard.
                when (effect) {
                    is AuthCallbackEffect.NavigateToInvite ->
                        navController.navigate("invite") {
                            popUpTo(0) { inclusive = true }
                        }
                    is AuthCallbackEffect.NavigateToOnboarding ->
                        navController.navigate("onboarding") {
                            popUpTo(0) { inclusive = true }
                        }
                    is AuthCallbackEffect.NavigateToPasswordReset ->
                        navController.navigate("password-reset") {
                            popUpTo(0) { inclusive = true }
                        }
                    is AuthCallbackEffect.NavigateToDashboard,
                    is AuthCallbackEffect.NavigateToPath,
                    ->
                        navController.navigate("job_list") {
                            popUpTo(0) { inclusive = true }
                        }
                }
            }
        }

        // The route given in startDestination must match one of the routes declared below. Without
        // one, the plain "login" route is used, so emailPending keeps its default of false.
        NavHost(
            navController = navController,
            startDestination = startDestination ?: "login",
        ) {
            // emailPending is set by signup while the confirmation e-mail is pending.
            composable(
                route = "login?emailPending={emailPending}",
                arguments = listOf(navArgument("emailPending") { type = NavType.BoolType; defaultValue = false }),
            ) { backStackEntry ->
                LoginScreen(
                    onLoginSucceeded = {
                        onAuthChanged()
                        navController.navigate("job_list") {
                            popUpTo("login") { inclusive = true }
                        }
                    },
                    onNavigateToInvite = {
                        onAuthChanged()
                        navController.navigate("invite") {
                            // Leaving login for invite, onboarding or job_list calls
                            // onAuthChanged, while recovery and signup do not. Only recovery and
                            // signup are pushed on top, so Back returns to login from them.
                            popUpTo(0) { inclusive = true }
                        }
                    },
                    onNavigateToRecovery = {
                        navController.navigate("login-recovery")
                    },
                    onNavigateToOnboarding = {
                        onAuthChanged()
                        navController.navigate("onboarding") { popUpTo(0) { inclusive = true } }
                    },
                    onNavigateToSignup = {
                        navController.navigate("signup")
                    },
                    isEmailPending = backStackEntry.arguments?.getBoolean("emailPending") ?: false,
                )
            }
            // None of the signup exits calls onAuthChanged. Each one replaces the whole stack, so
            // signup itself is never left underneath.
            composable("signup") {
                SignupScreen(
                    onNavigateToOnboarding = {
                        navController.navigate("onboarding") { popUpTo(0) { inclusive = true } }
                    },
                    onNavigateToLoginWithEmailPending = {
                        navController.navigate("login?emailPending=true") { popUpTo(0) { inclusive = true } }
                    },
                    onNavigateToLogin = {
                        navController.navigate("login") { popUpTo(0) { inclusive = true } }
                    },
                )
            }
            // Both exits from invite report an auth change before replacing the stack, the same as
            // the matching view-model effects.
            composable("invite") {
                InviteScreen(
                    onNavigateToDashboard = {
                        onAuthChanged()
                        navController.navigate("job_list") { popUpTo(0) { inclusive = true } }
                    },
                    onNavigateToOnboarding = {
                        onAuthChanged()
                        navController.navigate("onboarding") { popUpTo(0) { inclusive = true } }
                    },
                )
            }
            composable("onboarding") {
                OnboardingScreen(
                    onNavigateToDashboard = {
                        onAuthChanged()
                        navController.navigate("job_list") { popUpTo(0) { inclusive = true } }
                    },
                )
            }
            // The same LoginScreen is shown in recovery mode. Its onLoginSucceeded does nothing
            // here, so the only way out of recovery is back to a fresh login.
            composable("login-recovery") {
                LoginScreen(
                    onLoginSucceeded = {},
                    onNavigateToLogin = {
                        navController.navigate("login") {
                            popUpTo(0) { inclusive = true }
                        }
                    },
                    isRecoverMode = true,
                )
            }
            // After a reset the stack is cleared back to login without calling onAuthChanged. This
            // matches the effect collector above, which also skips onAuthChanged for a password
            // reset.
            composable("password-reset") {
                PasswordResetScreen(
                    onCompleted = {
                        navController.navigate("login") {
                            popUpTo(0) { inclusive = true }
                        }
                    },
                )
            }

            composable("job_list") {
                JobListScreen(
                    onJobClicked = { jobId ->
                        navController.navigate(FieldRoutes.jobDetail(jobId))
                    },
                )
            }

            composable(
                route = "job_detail/{jobId}",
                arguments = listOf(navArgument("jobId") { type = NavType.StringType }),
            ) { backStackEntry ->
                val jobId = backStackEntry.arguments?.getString("jobId")

                // If the entry has no jobId, no detail screen is composed and the entry is popped
                // instead.
                if (jobId == null) {
                    navController.popBackStack()
                } else {
                    JobDetailScreen(
                        jobId = jobId,
                        onNavigateBack = { navController.popBackStack() },
                    )
                }
            }
        }
    }
}
