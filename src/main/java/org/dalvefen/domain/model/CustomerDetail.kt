/*
 * Pairs a customer with their jobs, which default to an empty list.
 */
package org.dalvefen.domain.model

data class CustomerDetail(
    val customer: Customer,
    val jobs: List<Job> = emptyList(),
)
