/*
 * Supplies the initial navigation path, which on Android is always null.
 */
package org.dalvefen.presentation.platform

fun getInitialPath(): String? = null
