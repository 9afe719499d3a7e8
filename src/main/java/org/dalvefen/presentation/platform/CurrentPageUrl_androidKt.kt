package org.dalvefen.presentation.platform

/**
 * Always returns an empty string on Android.
 */
actual fun getCurrentPageUrl(): String = ""
