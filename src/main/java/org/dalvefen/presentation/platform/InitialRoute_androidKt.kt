package org.dalvefen.presentation.platform

/**
 * Always null on Android, so no initial path is supplied.
 */
actual fun getInitialPath(): String? = null
