package org.dalvefen.presentation.screens.settings

import androidx.compose.runtime.Composable
import org.dalvefen.domain.model.AppLocale
import org.dalvefen.presentation.components.atoms.SvFlag

/**
 * Inside the lambda, AppLocale names the parameter value, not the type.
 */
private val SettingsContent = @Composable { AppLocale: AppLocale -> SvFlag(AppLocale) }
