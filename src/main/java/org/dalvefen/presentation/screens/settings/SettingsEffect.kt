/*
 * One-off host actions from settings: route or login navigation, saving text content under a
 * filename, and opening a URL.
 */
package org.dalvefen.presentation.screens.settings

public sealed interface SettingsEffect {
  public data class Navigate(public val route: String) : SettingsEffect

  public data object NavigateToLogin : SettingsEffect

  public data class SaveFile(public val filename: String, public val content: String) :
    SettingsEffect

  public data class OpenUrl(public val url: String) : SettingsEffect
}
