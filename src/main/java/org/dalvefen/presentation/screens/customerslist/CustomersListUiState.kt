/*
 * Holds the customers list screen state and derives the visible list from it. Customers are first
 * narrowed by the selected filter. If the search text is not blank, they are then matched
 * case-insensitively against name, phone and email, or by the search's digits against the
 * document.
 */
package org.dalvefen.presentation.screens.customerslist

import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.CustomerFilter
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.TaxId
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.filterBy

data class CustomersListUiState(
    val isLoading: Boolean = true,
    val session: UserSession? = null,
    val customers: List<Customer> = emptyList(),
    val search: String = "",
    val filter: CustomerFilter = CustomerFilter.ativos,
    val isHelpOpen: Boolean = false,
    val error: DomainError? = null,
) {
    val filtered: List<Customer>
        get() {
            val byFilter = customers.filterBy(filter)
            if (search.isBlank()) return byFilter
            val needle = search.lowercase()
            val digits = TaxId.digitsOf(needle)
            // The digits.isNotEmpty() guard stops a search with no digits from matching every
            // document, since contains of an empty string is always true.
            return byFilter.filter {
                it.nome.lowercase().contains(needle) ||
                    it.telefone.lowercase().contains(needle) ||
                    it.email.lowercase().contains(needle) ||
                    (digits.isNotEmpty() && it.documento.contains(digits))
            }
        }
}
