package org.dalvefen.presentation.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.dalvefen.domain.usecase.TrackScreenViewUseCase

/**
 * Tracks a screen view for this composition: reports [screen] on first composition
 * and again whenever [screen] or [entryPoint] changes.
 *
 * The tracker is resolved from the Koin root scope.
 *
 * Inert (no-op) when: running in inspection mode (previews), the Koin app was never
 * started, or the tracker cannot be resolved - the screen renders exactly as it
 * would without the hook in every one of those cases.
 */
@Composable
fun TrackScreenView(screen: String, entryPoint: String? = null) {
    // Previews have no DI graph: the hook is a no-op there, the screen renders untouched.
    if (LocalInspectionMode.current) return
    // Returning before LaunchedEffect means nothing is scheduled when no tracker exists.
    val tracker = rememberScreenViewTracker() ?: return
    // Keyed on the screen AND its entry source: recomposing with the same keys
    // must not double-fire, but a changed entryPoint fires again.
    LaunchedEffect(screen, entryPoint) {
        // Resilience over any failure: the app is fully alive without analytics.
        runCatching { tracker.screenEntered(screen, entryPoint) }
    }
}

/**
 * Callers must handle null: every failure path here returns it rather than throwing.
 */
@OptIn(KoinInternalApi::class)
@Composable
fun rememberScreenViewTracker(): TrackScreenViewUseCase? {
    // "Koin not started" is a legitimate state (preview, isolated composable test):
    // it is read once and reported by returning null - never by throwing.
    // The tracker lookup is remembered per Koin instance; a failed lookup is logged
    // and remembered as null.
    val koin = remember { GlobalContext.getOrNull() } ?: return null
    return remember(koin) {
        try {
            // Only Exception is caught; an Error thrown by the lookup still propagates out of
            // composition.
            koin.scopeRegistry.rootScope.get<TrackScreenViewUseCase>()
        } catch (e: Exception) {
            // Tracker not available: stay inert.
            println("DalvefenAnalytics: screen tracking unavailable - ${e.message}")
            // Because the null is remembered, the lookup is not retried or logged again on
            // recomposition, only after this call leaves composition.
            null
        }
    }
}
