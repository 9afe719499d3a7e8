/*
 * Renders one customer as a rounded, clickable card row, and a tap anywhere on it passes the
 * customer's id to onClick. The tax id line and the contact line appear only when they have
 * non-blank data. The inactive badge sits at the row's end, outside the weighted text column.
 */
package org.dalvefen.presentation.screens.customerslist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.TaxId
import org.dalvefen.presentation.components.atoms.SvStatusBadge
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.svMonoTextStyle

// Linha do cliente: nome, documento formatado e contatos (telefone · e-mail).
// O selo "inativo" só aparece para `ativo=false`.
@Composable
fun CustomerRow(
    customer: Customer,
    onClick: (String) -> Unit
) {
    // Modifier order matters here: clip and background come before clickable so the ripple stays
    // inside the rounded shape, and padding comes last so the inner spacing also counts as tap
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surface)
            .border(1.dp, MaterialTheme.colorScheme.primary, shape = RoundedCornerShape(8.dp))
            .clickable { onClick(customer.id) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this column all the width left beside the badge, so a long name is cut
        // with an ellipsis instead of pushing the badge out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = customer.nome,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colorScheme.onSurface
            )
            // A blank document skips the whole line, so TaxId.format only ever receives non-blank
            // input.
            if (customer.documento.isNotBlank()) {
                Text(
                    text = TaxId.format(customer.documento),
                    style = svMonoTextStyle,
                    color = MaterialTheme.svColors.monoText
                )
            }
            // Blank fields are dropped before joining. A phone alone gives just the phone, both
            // give phone · email, and neither gives an empty string.
            val contactLine = listOf(customer.telefone, customer.email)
                .filter { it.isNotBlank() }
                .joinToString(" · ")
            // An empty join means there are no contacts, so no empty Text takes up vertical space.
            if (contactLine.isNotBlank()) {
                Text(
                    text = contactLine,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.svColors.muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        if (!customer.ativo) {
            SvStatusBadge(
                label = stringResource(MR.strings.customers_status_inactive),
                color = MaterialTheme.svColors.mutedSoft
            )
        }
    }
}
