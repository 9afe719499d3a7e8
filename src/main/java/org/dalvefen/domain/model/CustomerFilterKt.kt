@file:JvmName("CustomerFilterKt")

package org.dalvefen.domain.model

/** Aplica o filtro de ativo/desativado em memória. */
fun List<Customer>.filterBy(filter: CustomerFilter): List<Customer> = filter { customer ->
    when (filter) {
        CustomerFilter.ativos -> customer.ativo
        CustomerFilter.todos -> true
        CustomerFilter.desativados -> !customer.ativo
    }
}
