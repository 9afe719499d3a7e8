/*
 * Models the two inputs to auth callback handling: an incoming deep link URL, or app start with a
 * path that may be null.
 */
package org.dalvefen.presentation.screens.authcallback

// =====================================================
// EVENTS
// =====================================================

sealed interface AuthCallbackEvent {
    data class OnDeepLink(val url: String)    : AuthCallbackEvent
    data class OnAppStarted(val initialPath: String?) : AuthCallbackEvent
}
