/*
 * Fetches the customers of one organisation by passing the id straight to the repository and
 * returning its Result unchanged.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.repository.CustomerRepository

class GetCustomersUseCase(
    private val customerRepository: CustomerRepository,
) {
    suspend operator fun invoke(orgId: String): Result<List<Customer>> =
        customerRepository.getCustomers(orgId)
}
