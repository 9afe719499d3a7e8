/*
 * Renders the quote-creation form from QuoteFormUiState and reports every user action back through
 * onEvent as a QuoteFormEvent, so this composable holds no form data of its own. Inside AppShell
 * it shows a spinner while loading, and otherwise a scrollable column with customer and validity
 * date, item rows, a totals section with discount, payment condition, notes, a general error line
 * and save/cancel buttons. FocusRequesters link the fields into one keyboard focus chain, with
 * each item row's description, quantity and price fields placed between the date field and the
 * discount field.
 */
package org.dalvefen.presentation.screens.quoteform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.PaymentCondition
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvDateField
import org.dalvefen.presentation.components.atoms.SvSelectField
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.components.molecules.SvFormFieldPair
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.i18n.toMessageResource

@Composable
fun QuoteFormContent(
    state: QuoteFormUiState,
    onEvent: (QuoteFormEvent) -> Unit,
) {
    // session may be null, in which case the safe calls below pass null for the role, organisation
    // name and user name.
    val session = state.session
    val pageTitle = stringResource(MR.strings.quote_create_title)
    // Callbacks are wrapped in remember keyed on onEvent, so the same lambda instance is reused
    // across recompositions until a different onEvent is passed in.
    AppShell(
        title = pageTitle,
        appName = stringResource(MR.strings.app_name),
        navItems = adminNavItems(session?.activeRole),
        currentRoute = "quotes",
        orgName = session?.activeOrg?.nome,
        role = session?.activeRole,
        userName = session?.profile?.nome,
        onNavigate = remember(onEvent) { { route: String -> onEvent(QuoteFormEvent.OnNavigate(route)) } },
        onSignOut = remember(onEvent) { { onEvent(QuoteFormEvent.OnSignOut) } },
    ) {
        // While isLoading is true, only the spinner is composed, so none of the focus refs below
        // exist yet.
        if (state.isLoading) {
            SvSpinner()
        } else {
            Column(
                modifier = Modifier
                    .widthIn(max = 720.dp)
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Focus chain: customer -> validade -> item rows -> desconto -> condição -> notas.
                val (customerRef, validadeRef, descontoRef, condicaoRef, notasRef) =
                    remember { FocusRequester.createRefs() }
                // Item ids drive both the focus map and the next-row lookups, so rows are matched
                // to their refs by id rather than by position.
                val itemIds = state.items.map { it.id }
                // The map is rebuilt with fresh FocusRequesters whenever the id list changes by
                // adding, removing or reordering items. Edits to an item's text keep the same ids
                // and therefore the same requesters.
                val itemRowsRefs = remember(itemIds) {
                    itemIds.associateWith { Triple(FocusRequester(), FocusRequester(), FocusRequester()) }
                }
                // With no items, the date field hands focus straight to the discount field.
                val firstItemDescRef = itemIds.firstOrNull()
                    ?.let { itemRowsRefs[it]?.first } ?: descontoRef

                // Only a ValidationError whose field is "customerId" marks the customer selector.
                // Validation errors for other fields get no message in this function, because the
                // error line further down skips every ValidationError.
                val customerError = (state.error as? DomainError.ValidationError)
                    ?.takeIf { it.field == "customerId" }

                // SvFormFieldPair supplies the modifier each side applies, so the two fields share
                // the row's layout.
                SvFormFieldPair(
                    left = { fieldModifier ->
                        SvSelectField(
                            label = stringResource(MR.strings.quote_customer),
                            selected = state.selectedCustomer,
                            options = state.customers,
                            error = customerError?.let { stringResource(MR.strings.error_validation) },
                            optionLabel = { it.nome },
                            onSelected = remember(onEvent) { { customer: Customer -> onEvent(QuoteFormEvent.OnCustomerSelected(customer)) } },
                            modifier = fieldModifier,
                            focusRequester = customerRef,
                            nextFocusRequester = validadeRef,
                        )
                    },
                    right = { fieldModifier ->
                        SvDateField(
                            value = state.validade,
                            label = stringResource(MR.strings.quote_valid_until),
                            onValueChange = remember(onEvent) { { d: String -> onEvent(QuoteFormEvent.OnValidadeChanged(d)) } },
                            modifier = fieldModifier,
                            focusRequester = validadeRef,
                            nextFocusRequester = firstItemDescRef,
                        )
                    },
                )

                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) lets the title take the remaining width, which pushes the add
                    // button to the end of the row.
                    Text(
                        text = stringResource(MR.strings.quote_items),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.weight(1f),
                    )
                    SvButton(
                        text = stringResource(MR.strings.quote_item_add),
                        onClick = remember(onEvent) { { onEvent(QuoteFormEvent.OnAddItem) } },
                        variant = SvButtonVariant.Ghost,
                    )
                }

                Column {
                    // nextRowFocus points to the following row's description field, and for the
                    // last row it points to the discount field. For example, with ids [a, b], row
                    // a hands focus to b's description field and row b hands focus to descontoRef.
                    state.items.forEachIndexed { index, item ->
                        val rowRefs = itemRowsRefs[item.id]
                        val nextRowFocus = itemIds.getOrNull(index + 1)
                            ?.let { itemRowsRefs[it]?.first } ?: descontoRef
                        // The remove button is hidden when only one item remains, so the form
                        // cannot remove its last row. The per-row callbacks are also keyed on
                        // item, so they are recreated whenever that item's value changes.
                        QuoteItemRow(
                            item = item,
                            showRemoveButton = state.items.size > 1,
                            onDescricaoChanged = remember(onEvent, item) { { v: String -> onEvent(QuoteFormEvent.OnItemDescricaoChanged(item.id, v)) } },
                            onQuantidadeChanged = remember(onEvent, item) { { v: String -> onEvent(QuoteFormEvent.OnItemQuantidadeChanged(item.id, v)) } },
                            onPrecoChanged = remember(onEvent, item) { { v: String -> onEvent(QuoteFormEvent.OnItemPrecoChanged(item.id, v)) } },
                            onRemove = remember(onEvent, item) { { onEvent(QuoteFormEvent.OnRemoveItem(item.id)) } },
                            descricaoRef = rowRefs?.first,
                            quantidadeRef = rowRefs?.second,
                            precoRef = rowRefs?.third,
                            nextRowRef = nextRowFocus,
                        )
                    }
                }

                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

                // The discount comes in as the user's raw text, while subtotal and total are read
                // from state as they are; this section only sends discount edits back.
                QuoteTotalsSection(
                    desconto = state.desconto,
                    subtotal = state.subtotal,
                    total = state.total,
                    onDescontoChanged = remember(onEvent) { { d: String -> onEvent(QuoteFormEvent.OnDescontoChanged(d)) } },
                    focusRequester = descontoRef,
                    nextFocusRequester = condicaoRef,
                )

                // The null option stands for "no payment condition" and uses this fixed label.
                // Every other option is labelled through its own label resource.
                val noConditionLabel = stringResource(MR.strings.quote_payment_condition_none)
                // Putting null ahead of the PaymentCondition entries lets the user clear a chosen
                // condition, which sends OnCondicaoPagamentoSelected(null).
                SvSelectField(
                    label = stringResource(MR.strings.quote_payment_condition),
                    selected = state.condicaoPagamento,
                    options = listOf<PaymentCondition?>(null) + PaymentCondition.entries,
                    optionLabel = { c: PaymentCondition? ->
                        if (c == null) {
                            noConditionLabel
                        } else {
                            stringResource(c.toLabelResource())
                        }
                    },
                    onSelected = remember(onEvent) { { c: PaymentCondition? -> onEvent(QuoteFormEvent.OnCondicaoPagamentoSelected(c)) } },
                    focusRequester = condicaoRef,
                    nextFocusRequester = notasRef,
                )

                // Notes end the focus chain, so this field gets no nextFocusRequester.
                SvTextField(
                    value = state.notas,
                    onValueChange = remember(onEvent) { { v: String -> onEvent(QuoteFormEvent.OnNotasChanged(v)) } },
                    label = stringResource(MR.strings.quote_notes),
                    singleLine = false,
                    focusRequester = notasRef,
                )

                // Any error that is not a ValidationError is shown here as a general message,
                // mapped to text by toMessageResource.
                val saveErr = state.error?.takeIf { it !is DomainError.ValidationError }
                if (saveErr != null) {
                    Text(
                        text = stringResource(saveErr.toMessageResource()),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                    // isSaving drives the save button's loading state while a submit is in
                    // progress.
                    SvButton(
                        text = stringResource(MR.strings.common_save),
                        onClick = remember(onEvent) { { onEvent(QuoteFormEvent.OnSubmit) } },
                        isLoading = state.isSaving,
                    )
                    // Cancel only sends OnCancel, and whatever follows is decided by the event
                    // handler.
                    SvButton(
                        text = stringResource(MR.strings.common_cancel),
                        onClick = remember(onEvent) { { onEvent(QuoteFormEvent.OnCancel) } },
                        variant = SvButtonVariant.Secondary,
                    )
                }
            }
        }
    }
}
