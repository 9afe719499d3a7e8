/*
 * Renders the body of the quote detail screen from a QuoteDetailUiState: a spinner while loading,
 * an error message when no detail is present, and otherwise a scrollable column with the header,
 * status and share buttons, share links, job card, items, totals, payment condition and notes. The
 * email modal can appear on top of the column. User actions leave only through the onEvent
 * callback as QuoteDetailEvent values. Copying a link is the one exception: it goes straight to
 * the injected ClipboardManager. The class keeps no mutable state and reads everything from the
 * constructor values, so new state means building a new instance and invoking it inside a
 * composable.
 */
package org.dalvefen.presentation.screens.quotedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.QuoteDetail
import org.dalvefen.domain.model.validNextStatuses
import org.dalvefen.presentation.components.atoms.SvCard
import org.dalvefen.presentation.components.atoms.SvModal
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.atoms.SvStatusBadge
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.toStatusColor
import org.dalvefen.presentation.util.formatCurrency

/**
 * Holds the state, event sink and clipboard as read-only values so the screen body can be called
 * like a composable function via invoke.
 */
internal class QuoteDetailContentBody(
    private val state: QuoteDetailUiState,
    private val onEvent: (QuoteDetailEvent) -> Unit,
    private val clipboardManager: ClipboardManager,
) {

    @Composable
    operator fun invoke() {
        // Loading wins over everything else. Even when an older detail is still in the state, the
        // spinner replaces the whole body, and the early return also skips the email modal.
        if (state.isLoading) {
            SvSpinner()
            return
        }

        val detail = state.detail
        if (detail == null) {
            // A null detail with no error still shows a message. For example, detail = null and
            // error = null display error_not_found instead of a blank screen.
            val message = state.error?.toMessageResource() ?: MR.strings.error_not_found
            Text(
                text = stringResource(message),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge,
            )
            return
        }

        // widthIn caps the content at 720dp on wide screens. verticalScroll with
        // rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .widthIn(max = 720.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Header
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Column {
                    // The customer is nullable, so an em dash stands in for a missing name. Long
                    // names are cut to two lines with an ellipsis.
                    Text(
                        text = detail.quote.customer?.nome ?: "—",
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // Copying to a local val lets the null check smart-cast. The validity date is
                    // printed as its toString after the localized label.
                    val validade = detail.quote.validade
                    if (validade != null) {
                        Text(
                            text = "${stringResource(MR.strings.quote_valid_until)}: $validade",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.svColors.muted,
                        )
                    }
                }
                // The label and the color both come from the same status, so the badge always
                // matches the current quote status.
                SvStatusBadge(
                    stringResource(detail.quote.status.toLabelResource()),
                    detail.quote.status.toStatusColor(),
                )
            }

            // Valid next statuses
            val nextStatuses = detail.quote.status.validNextStatuses()
            // When the current status has no valid next status, the whole row is left out instead
            // of leaving an empty FlowRow.
            if (nextStatuses.isNotEmpty()) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Gets the full state along with the list, so the buttons can read the other
                    // UI flags as well as the allowed statuses.
                    QuoteStatusButtons(nextStatuses, state, onEvent)
                }
            }

            // Share buttons are shown for every quote that has loaded, whatever its status.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                QuoteShareButtons(state, onEvent)
            }

            // Share links
            val shareLink = state.shareLink
            // The link blocks appear only once the state holds a share link. Each copy action
            // writes the exact URL string to the clipboard.
            if (shareLink != null) {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    ShareLinkBlock(
                        shareLink.url,
                        stringResource(MR.strings.quote_share_copy_link),
                        { clipboardManager.setText(AnnotatedString(shareLink.url)) },
                    )
                    // The explicit default Modifier is passed so the trailing boolean can be given
                    // by position. This block copies the PDF URL instead of the page URL.
                    ShareLinkBlock(
                        shareLink.pdfUrl,
                        stringResource(MR.strings.quote_share_copy_pdf_link),
                        { clipboardManager.setText(AnnotatedString(shareLink.pdfUrl)) },
                        Modifier,
                        true,
                    )
                }
            }

            // Job card
            detail.quote.job?.let { job ->
                SvCard(modifier = Modifier.fillMaxWidth()) {
                    // Shown only when the quote has a job. The summary object is built and invoked
                    // at once, the same pattern this class uses.
                    QuoteJobSummaryContent(job, onEvent)()
                }
            }

            // Items
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            ItemsSection(detail)

            // Totals
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            TotalsSection(detail)

            // Payment condition
            detail.quote.condicaoPagamento?.let {
                // The divider sits inside the let, so it appears only together with the payment
                // condition row.
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                // The 280dp cap matches the totals column, so label and value line up with the
                // rows above.
                Row(
                    modifier = Modifier
                        .widthIn(max = 280.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(MR.strings.quote_payment_condition),
                        color = MaterialTheme.svColors.muted,
                    )
                    Text(
                        text = stringResource(it.toLabelResource()),
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }

            // Notes
            if (detail.quote.notas.isNotBlank()) {
                // isNotBlank hides notes that hold only whitespace, and the divider with them.
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                Column {
                    Text(
                        text = stringResource(MR.strings.quote_notes),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    Text(
                        text = detail.quote.notas,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.svColors.muted,
                    )
                }
            }
        }

        // Email modal
        if (state.showEmailModal) {
            // Dismissing sends OnCloseEmailModal, and the modal closes only when the resulting
            // state has showEmailModal false. The modal is composed after the Column, not inside
            // it, so it is not part of the scrolled content.
            SvModal(
                { onEvent(QuoteDetailEvent.OnCloseEmailModal) },
                stringResource(MR.strings.quote_share_email),
            ) {
                QuoteEmailShareContent(state, onEvent)()
            }
        }
    }

    /**
     * Builds one row per item in list order, and an empty list yields an empty column. Each row
     * shows the description and the quantity line on the left and the line total on the right.
     */
    @Composable
    private fun ItemsSection(detail: QuoteDetail) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            detail.items.forEach { item ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // weight(1f) gives the text column the width left after the total is measured.
                    // Long descriptions therefore ellipsize instead of pushing the total off the
                    // row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = item.descricao,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurface,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // For example, quantity 3 and unit price 10 show as "3 x " followed by the
                        // formatted 10. The right-hand value comes from item.total and is not
                        // recomputed from these two numbers.
                        Text(
                            text = "${item.quantidade} x ${formatCurrency(item.precoUnitario)}",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.svColors.muted,
                        )
                    }
                    Text(
                        text = formatCurrency(item.total),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    /**
     * Only displays values already held by the detail: subtotal, optional discount and total. None
     * of them is derived here.
     */
    @Composable
    private fun TotalsSection(detail: QuoteDetail) {
        Column(
            modifier = Modifier.widthIn(max = 280.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(MR.strings.quote_subtotal),
                    color = MaterialTheme.svColors.muted,
                )
                Text(
                    text = formatCurrency(detail.subtotal),
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }

            // The discount row appears only for a positive discount, so a zero or negative value
            // hides it. The amount is shown with a leading minus in the error color.
            if (detail.quote.desconto > 0) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(MR.strings.quote_discount),
                        color = MaterialTheme.svColors.muted,
                    )
                    Text(
                        text = "- ${formatCurrency(detail.quote.desconto)}",
                        color = MaterialTheme.svColors.error,
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(MR.strings.quote_total),
                    style = MaterialTheme.typography.titleMedium,
                )
                // Reads detail.total directly rather than subtracting the discount from the
                // subtotal. The displayed total therefore reflects the model even if the two
                // differ.
                Text(
                    text = formatCurrency(detail.total),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}
