package org.dalvefen.domain.model

/** Filtro da lista de clientes. */
enum class CustomerFilter { ativos, todos, desativados }
