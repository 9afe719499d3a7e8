/*
 * Gives each AppLocale a display label by resolving its string resource through moko resources
 * during composition.
 */
package org.dalvefen.presentation.screens.settings

import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.domain.model.AppLocale
import org.dalvefen.presentation.i18n.toLocaleLabelResource

@Composable
internal fun AppLocale.label(): String = stringResource(toLocaleLabelResource())
