/*
 * Renders one PendingInvite as a full-width tappable card. The caller decides which invite is
 * selected and what a tap does, and passes both in as isSelected and onClick.
 */
package org.dalvefen.presentation.screens.invite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.PendingInvite
import org.dalvefen.presentation.components.atoms.SvCard
import org.dalvefen.presentation.components.atoms.SvCardVariant
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors

/**
 * Card for one pending invite: the organization's name and the role offered. The selected card is
 * drawn as the accent variant.
 */
@Composable
fun InviteCard(
    invite: PendingInvite,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Selection changes only the card variant. The card keeps no selection state, so the caller
    // must recompose it with a new isSelected after a tap.
    SvCard(
        modifier = Modifier.fillMaxWidth(),
        variant = if (isSelected) SvCardVariant.Accent else SvCardVariant.Default,
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The organization name has no maxLines, so a long name wraps instead of being cut.
            Text(
                text = invite.orgNome,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // The role text is resolved in two steps. The role's own label resource comes from
            // toLabelResource, and that resolved string is then passed as the format argument of
            // invite_role_label.
            Text(
                text = stringResource(MR.strings.invite_role_label, stringResource(invite.role.toLabelResource())),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.svColors.muted,
            )
        }
    }
}
