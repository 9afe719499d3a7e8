/*
 * Renders the staff quotes screen from an AdminQuotesUiState and turns every user action into an
 * AdminQuotesEvent passed to onEvent, holding no state of its own. Inside AppShell it shows the
 * help box, then either a spinner while loading or a control bar with the list/kanban toggle and
 * the add button. Below the bar, an empty quote list shows an empty state. Otherwise the view mode
 * picks either a filterable LazyColumn over state.filtered or a kanban board that groups
 * state.quotes by status. The board filters the full list itself, so the chip filter affects only
 * the list mode.
 */
package org.dalvefen.presentation.screens.adminquotes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.BoardViewMode
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.domain.model.QuoteFilter
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvEmptyState
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.molecules.SvFilterChips
import org.dalvefen.presentation.components.molecules.SvViewModeToggle
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.ScreenHelpBox
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.components.organisms.screenHelpLines
import org.dalvefen.presentation.components.templates.KanbanBoardLayout
import org.dalvefen.presentation.theme.svColors

/**
 * Fixed left-to-right order of the board columns. Each column shows only quotes whose status
 * equals its entry, so a quote with a status not listed here never appears on the board.
 */
private val KANBAN_COLUMNS = listOf(
    QuoteStatus.rascunho,
    QuoteStatus.enviado,
    QuoteStatus.aprovado,
    QuoteStatus.recusado,
)

/**
 * Conteúdo stateless do ecrã Cotações do admin/gestor.
 *
 * [AppShell] com a navegação de staff delega o nav ao VM com "quotes". Conteúdo = ScreenHelpBox +
 * barra com o toggle de modo (lista/kanban) e o botão de adicionar + estado vazio (senão loading) +
 * filtros por estado na lista e colunas kanban com mudança de estado.
 */
@Composable
fun AdminQuotesContent(
    state: AdminQuotesUiState,
    onEvent: (AdminQuotesEvent) -> Unit,
) {
    // Every session field is read with safe calls, so a null session passes null org, role and
    // user name, and adminNavItems(null). Navigation and sign-out are not handled here; they are
    // forwarded as events.
    AppShell(
        title = stringResource(MR.strings.quotes_title),
        appName = stringResource(MR.strings.app_name),
        navItems = adminNavItems(state.session?.activeRole),
        currentRoute = "quotes",
        orgName = state.session?.activeOrg?.nome,
        role = state.session?.activeRole,
        userName = state.session?.profile?.nome,
        onNavigate = { onEvent(AdminQuotesEvent.OnNavigate(it)) },
        onSignOut = { onEvent(AdminQuotesEvent.OnSignOut) },
    ) {
        // Uses the same "quotes" id as currentRoute above.
        ScreenHelpBox(
            lines = screenHelpLines("quotes"),
            isOpen = state.isHelpOpen,
            onToggle = { onEvent(AdminQuotesEvent.OnHelpToggle) },
            modifier = Modifier.padding(bottom = 20.dp),
        )

        // While loading, only the spinner renders. The control bar, the empty state and all quotes
        // are skipped, so the add button cannot be reached until isLoading is false.
        if (state.isLoading) {
            SvSpinner()
        } else {
            // Barra de controlo abaixo do help: modos (lista/kanban) + botão de adicionar.
            // <480dp empilha o toggle acima do botão; >=480dp linha com space-between.
            BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                // maxWidth is the width this box receives after fillMaxWidth. A 400dp content area
                // therefore stacks the controls, while 480dp or more lays them out in one row.
                val stacked = maxWidth < 480.dp
                if (stacked) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The toggle reports a boolean: true maps to lista and false to kanban, so
                        // the event always carries one of those two modes. The row variant below
                        // repeats this mapping, and both branches must be changed together.
                        SvViewModeToggle(
                            isListMode = state.viewMode == BoardViewMode.lista,
                            onSelected = { isList ->
                                onEvent(AdminQuotesEvent.OnViewModeChanged(
                                    if (isList) BoardViewMode.lista else BoardViewMode.kanban
                                ))
                            },
                            listLabel = stringResource(MR.strings.view_list),
                            kanbanLabel = stringResource(MR.strings.view_kanban),
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // fullWidth is set only in the stacked layout, so the button spans the
                        // column width under the toggle.
                        SvButton(
                            text = stringResource(MR.strings.quote_add),
                            onClick = { onEvent(AdminQuotesEvent.OnAddClicked) },
                            fullWidth = true,
                        )
                    }
                } else {
                // SpaceBetween pins the toggle to the start edge and the add button to the end
                // edge, with the free width between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This is the same toggle as in the stacked branch, but without fillMaxWidth,
                    // so it keeps its natural width inside the row.
                    SvViewModeToggle(
                        isListMode = state.viewMode == BoardViewMode.lista,
                        onSelected = { isList ->
                            onEvent(AdminQuotesEvent.OnViewModeChanged(
                                if (isList) BoardViewMode.lista else BoardViewMode.kanban
                            ))
                        },
                        listLabel = stringResource(MR.strings.view_list),
                        kanbanLabel = stringResource(MR.strings.view_kanban),
                    )
                    // Emits the same OnAddClicked as the stacked button.
                    SvButton(
                        text = stringResource(MR.strings.quote_add),
                        onClick = { onEvent(AdminQuotesEvent.OnAddClicked) },
                    )
                }
                }
            }

            // Emptiness is checked on state.quotes, not state.filtered. This state therefore
            // appears only when there are no quotes at all, whatever the mode or filter. A filter
            // that matches nothing is handled inside the list branch instead.
            if (state.quotes.isEmpty()) {
                // CTA = o mesmo botão de adicionar da barra de controlo.
                SvEmptyState(
                    title = stringResource(MR.strings.quote_empty_title),
                    message = stringResource(MR.strings.quote_empty_message),
                    icon = { Text(text = "\uD83D\uDCCB") },
                ) {
                    // The call to action emits the same OnAddClicked as the control bar's button,
                    // so both lead to the same handling by the receiver of onEvent.
                    SvButton(
                        text = stringResource(MR.strings.quote_add),
                        onClick = { onEvent(AdminQuotesEvent.OnAddClicked) },
                    )
                }
            } else if (state.viewMode == BoardViewMode.lista) {
                // Barra de filtros acima da lista, linhas tocáveis -> detalhe.
                // Column: a barra de filtros ocupa a altura natural e a lista (weight 1f) enche o restante.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The options are every QuoteFilter entry, in declaration order. Selecting one
                    // only emits OnFilterChanged. This composable never filters itself; it shows
                    // state.filtered exactly as given.
                    SvFilterChips(
                        options = QuoteFilter.entries.toList(),
                        selected = state.filter,
                        labelOf = { quoteFilterLabel(it) },
                        onSelect = { onEvent(AdminQuotesEvent.OnFilterChanged(it)) },
                        modifier = Modifier.padding(bottom = 16.dp),
                    )
                    // The chips stay visible above this message, so the user can pick another
                    // filter instead of facing a blank area.
                    if (state.filtered.isEmpty()) {
                        // Filtro sem resultados: feedback explícito em vez de lista em branco.
                        Text(
                            text = stringResource(MR.strings.filter_empty),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.svColors.muted,
                        )
                    } else {
                        // Inside the fillMaxSize Column, weight(1f) gives the list the height left
                        // after the chips, so it scrolls in its own area. The bottom content
                        // padding keeps the last row clear of the edge.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            contentPadding = PaddingValues(bottom = 16.dp),
                        ) {
                            // Rows are keyed by quote id, so ids must be unique within filtered,
                            // since LazyColumn rejects duplicate keys. The click passes the id,
                            // not the quote object.
                            items(state.filtered, key = { it.id }) { quote ->
                                QuoteListRow(
                                    quote = quote,
                                    onClick = { onEvent(AdminQuotesEvent.OnQuoteClicked(quote.id)) },
                                )
                            }
                        }
                    }
                }
            } else {
                // Locale do perfil para formatar o valor dos cards do kanban (por omissão pt-BR).
                val kbLocale = state.session?.profile?.locale ?: "pt-BR"
                // Kanban com uma QuoteKanbanColumn por estado; mover um cartão emite OnStatusChange.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                    // KanbanBoardLayout calls this lambda once per entry of KANBAN_COLUMNS and
                    // supplies colModifier, which must be passed on to the column. Each column
                    // filters the full state.quotes by its status. Dragging a card to another
                    // column emits OnStatusChange with the quote id and the target status; the
                    // status itself is not changed here.
                    KanbanBoardLayout(statuses = KANBAN_COLUMNS, modifier = Modifier.fillMaxHeight()) { status, colModifier ->
                        QuoteKanbanColumn(
                            status = status,
                            quotes = state.quotes.filter { it.status == status },
                            locale = kbLocale,
                            onQuoteClick = { onEvent(AdminQuotesEvent.OnQuoteClicked(it)) },
                            onMove = { quoteId, target -> onEvent(AdminQuotesEvent.OnStatusChange(quoteId, target)) },
                            modifier = colModifier,
                        )
                    }
                }
            }
        }
    }
}
