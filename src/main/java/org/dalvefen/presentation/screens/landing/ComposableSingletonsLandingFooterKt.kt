package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvDalvefenLogo
import org.dalvefen.presentation.theme.svColors

internal val footerContent: @Composable FlowRowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo and name keep an 8dp gap and are centred vertically against each other,
        // whatever height the title style gives the text.
        SvDalvefenLogo(size = 20.dp, flagsA = MaterialTheme.svColors.brandCream, flagsB = MaterialTheme.svColors.surfaceDark)
        // The app name is lowercased at render time, so the resource's own casing never shows
        // here; Kotlin's lowercase() uses the root locale, not the device locale.
        Text(
            text = stringResource(MR.strings.app_name).lowercase(),
            color = MaterialTheme.svColors.brandCream,
            style = MaterialTheme.typography.titleMedium,
        )
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The three link labels share one colour and style and have no click handling in this
        // code, so they only display text.
        Text(
            text = stringResource(MR.strings.landing_footer_terms),
            color = MaterialTheme.svColors.onDarkSoft,
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            text = stringResource(MR.strings.landing_footer_privacy),
            color = MaterialTheme.svColors.onDarkSoft,
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            text = stringResource(MR.strings.landing_footer_contact),
            color = MaterialTheme.svColors.onDarkSoft,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    Text(
        text = stringResource(MR.strings.landing_footer_copyright),
        color = MaterialTheme.svColors.onDarkSoft.copy(alpha = 0.6f),
        style = MaterialTheme.typography.labelSmall,
    )
}
