/*
 * Renders one asset as a tappable accent card: a header row with a QR-code badge and a delete
 * button, followed by the description, the customer name when present, and the serial and invoice
 * numbers when not blank. Interaction leaves the card only through its two callbacks. A card tap
 * passes the asset id, and the delete button passes the whole asset, so the caller decides what
 * opening and removing mean.
 */
package org.dalvefen.presentation.screens.adminassets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.Asset
import org.dalvefen.presentation.components.atoms.SvCard
import org.dalvefen.presentation.components.atoms.SvCardVariant
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.svMonoTextStyle

@Composable
fun AssetCard(
    asset: Asset,
    onClick: (String) -> Unit,
    onDeleteClick: (Asset) -> Unit,
) {
    SvCard(
        modifier = Modifier.fillMaxWidth(),
        variant = SvCardVariant.Accent,
        onClick = { onClick(asset.id) },
        contentPadding = PaddingValues(20.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clip comes before background so the surfaceSoft fill is drawn inside the 8dp rounded
            // corners rather than as a square.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.svColors.surfaceSoft),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription marks the QR icon as decorative, so accessibility
                // services skip it.
                Icon(
                    Icons.Filled.QrCode,
                    contentDescription = null,
                    tint = MaterialTheme.svColors.muted,
                )
            }
            // The inner IconButton takes its own clicks, so tapping delete calls onDeleteClick
            // instead of the card's onClick.
            IconButton(onClick = { onDeleteClick(asset) }) {
                Icon(
                    Icons.Filled.Delete,
                    contentDescription = stringResource(MR.strings.common_delete),
                    tint = MaterialTheme.svColors.error,
                )
            }
        }

        // The 12dp top padding separates the description from the header row above it.
        Text(
            text = asset.descricao,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(top = 12.dp),
        )

        // When customer is null the name line is omitted entirely, with no placeholder.
        asset.customer?.let { customer ->
            Text(
                text = customer.nome,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.svColors.muted,
                modifier = Modifier.padding(top = 2.dp),
            )
        }

        // isNotBlank also hides values that are only whitespace, such as "  ". The monospace style
        // keeps bodySmall's font size so it matches the neighbouring small text.
        if (asset.numeroSerie.isNotBlank()) {
            Text(
                text = "${stringResource(MR.strings.asset_serial_number)}: ${asset.numeroSerie}",
                style = svMonoTextStyle.copy(fontSize = MaterialTheme.typography.bodySmall.fontSize),
                color = MaterialTheme.svColors.monoText,
                modifier = Modifier.padding(top = 4.dp),
            )
        }

        // Unlike the other lines, the invoice line has no top padding.
        if (asset.numeroNf.isNotBlank()) {
            Text(
                text = "${stringResource(MR.strings.asset_invoice_number)}: ${asset.numeroNf}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.svColors.muted,
            )
        }
    }
}
