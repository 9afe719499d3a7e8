/*
 * Reports the current page URL, which on Android is always empty.
 */
package org.dalvefen.presentation.platform

fun getCurrentPageUrl(): String = ""
