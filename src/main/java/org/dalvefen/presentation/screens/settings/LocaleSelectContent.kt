/*
 * Renders the locale picker on the settings screen: a heading above a select field that lists
 * every AppLocale, marks the one held in the current state and reports each pick back as a
 * settings event.
 */
package org.dalvefen.presentation.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.AppLocale
import org.dalvefen.presentation.components.atoms.SvSelectField

/**
 * Holds no state of its own, so the shown choice changes only after the caller handles
 * OnLocaleSelected and passes in a new state.
 */
@Composable
internal fun LocaleSelectContent(
    state: SettingsUiState,
    onEvent: (SettingsEvent) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top) {
        Text(
            text = stringResource(MR.strings.settings_locale),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(bottom = 12.dp),
        )

        // Options come from AppLocale.entries in declaration order and are labelled with label();
        // the selection callback is remembered per onEvent, so recompositions reuse one lambda
        // until the handler changes.
        SvSelectField(
            label = stringResource(MR.strings.settings_locale),
            selected = state.selectedLocale,
            options = AppLocale.entries,
            optionLabel = { it.label() },
            onSelected = remember(onEvent) { { locale -> onEvent(SettingsEvent.OnLocaleSelected(locale)) } },
        )
    }
}
