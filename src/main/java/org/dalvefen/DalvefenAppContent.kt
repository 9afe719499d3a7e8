/*
 * Loads the user session on first composition and chooses which app to show. refreshAuth runs
 * GetSessionUseCase in a coroutine, raising authRefresh around the call and setting appBooted
 * afterwards. While either flag calls for it, only the logo is drawn. After that, resolveAppMode
 * picks AdminApp or FieldApp from the session, and each app gets refreshAuth as its callback so
 * that auth changes repeat the check.
 */
package org.dalvefen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.presentation.components.atoms.SvDalvefenLogo
import org.dalvefen.presentation.platform.SetupSvImageLoader

val DalvefenAppContent: @Composable () -> Unit = Content@{
    SetupSvImageLoader()

    val scope        = rememberCoroutineScope()
    val koinScope    = currentKoinScope()
    // Keyed on koinScope, so the use case is resolved once per Koin scope rather than on every
    // recomposition.
    val getSession   = remember(koinScope) { koinScope.get<GetSessionUseCase>() }
    var appBooted    by remember { mutableStateOf(false) }
    var authRefresh  by remember { mutableStateOf(false) }
    var userSession  by remember { mutableStateOf<UserSession?>(null) }

    fun refreshAuth() {
        scope.launch {
            authRefresh   = true
            // getOrNull turns a failed result into a null session, which is then routed like any
            // other session.
            userSession   = getSession().getOrNull()
            authRefresh   = false
            appBooted     = true
        }
    }

    // The Unit key makes the initial check run once when this content enters composition.
    LaunchedEffect(Unit) { refreshAuth() }

    // Show the logo until the first session check finishes and while a refresh runs
    if (!appBooted || authRefresh) {
        Box(Modifier.fillMaxSize(), Alignment.Center) {
            SvDalvefenLogo(size = 72.dp)
        }
        // Leaving early skips mode routing until a session result exists.
        return@Content
    }

    when (resolveAppMode(userSession)) {
        AppMode.ADMIN -> {
            AdminApp(
                path          = "dashboard",
                onAuthChanged = { refreshAuth() },
            )
        }
        // Unlike FIELD_LOGIN, this mode opens FieldApp directly at "job_list" instead of its
        // default start destination.
        AppMode.FIELD_JOBS  -> FieldApp(startDestination = "job_list") { refreshAuth() }
        AppMode.FIELD_LOGIN -> FieldApp { refreshAuth() }
    }
}
