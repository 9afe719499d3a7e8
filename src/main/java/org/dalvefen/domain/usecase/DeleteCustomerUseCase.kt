/*
 * Deletes a customer by ID and returns the repository's Result as is, with no validation here.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.CustomerRepository

class DeleteCustomerUseCase(
    private val customerRepository: CustomerRepository,
) {
    suspend operator fun invoke(customerId: String): Result<Unit> =
        customerRepository.deleteCustomer(customerId)
}
