/*
 * Holds the admin receivables screen state and derives its lists, report and summary from the
 * loaded receivables. Every derived property is a getter, recomputed from receivables, filter,
 * today and reportCard on each access, so nothing is cached and a new copy of the state is enough
 * to refresh them. Status checks compare against today, so derived views depend on it being set.
 */
package org.dalvefen.presentation.screens.adminreceivables

import kotlinx.datetime.LocalDate
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.PaymentMethod
import org.dalvefen.domain.model.Receivable
import org.dalvefen.domain.model.ReceivableDisplayStatus
import org.dalvefen.domain.model.ReceivableFilter
import org.dalvefen.domain.model.ReceivableStatus
import org.dalvefen.domain.model.ReceivablesSummary
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.displayStatus
import org.dalvefen.domain.model.filterBy
import org.dalvefen.domain.model.startOfMonth

data class AdminReceivablesUiState(
    val isLoading: Boolean = false,
    val session: UserSession? = null,
    val receivables: List<Receivable> = emptyList(),
    /** "Hoje" usado para filtros, status e relatórios. */
    val today: LocalDate = LocalDate(2000, 1, 1),
    val markPaidId: String? = null,
    val selectedMethod: PaymentMethod = PaymentMethod.pix,
    val isMarkingPaid: Boolean = false,
    val filter: ReceivableFilter = ReceivableFilter.todos,
    val isHelpOpen: Boolean = false,
    val reportCard: ReceivableSummaryCard? = null,
    /** Recebível em edição (valor/vencimento). */
    val editReceivableId: String? = null,
    val editAmount: String = "",
    val editDueDate: String = "",
    /** Valor digitado inválido. */
    val editAmountError: Boolean = false,
    val isUpdating: Boolean = false,
    val error: DomainError? = null,
) {
    val filtered: List<Receivable> get() = receivables.filterBy(filter, today)

    /**
     * Keeps every filtered item whose display status is anything but pago, so open and paid
     * together split filtered with no overlap.
     */
    val open: List<Receivable> get() =
        filtered.filter { it.displayStatus(today) != ReceivableDisplayStatus.pago }

    val paid: List<Receivable> get() =
        filtered.filter { it.displayStatus(today) == ReceivableDisplayStatus.pago }

    /**
     * Null when no card is selected; unlike the lists, the report reads all receivables and
     * ignores filter.
     */
    val report: ReceivablesReport? get() {
        val card = reportCard ?: return null
        val items = when (card) {
            // Keeps only stored-status pago items paid in today's month; a null pagoEm yields null
            // and never matches.
            ReceivableSummaryCard.recebidosMes -> receivables.filter {
                it.status == ReceivableStatus.pago &&
                    it.pagoEm?.date?.startOfMonth() == today.startOfMonth()
            }
            ReceivableSummaryCard.aReceber -> receivables.filter {
                it.displayStatus(today) == ReceivableDisplayStatus.aberto
            }
            ReceivableSummaryCard.emAtraso -> receivables.filter {
                it.displayStatus(today) == ReceivableDisplayStatus.vencido
            }
        }
        // For example, two items of 100 and 50 give a total of 150 and a count of 2.
        return ReceivablesReport(card, items.sumOf { it.valor }, items.size, items)
    }

    val summary: ReceivablesSummary get() = ReceivablesSummary.from(receivables, today)
}
