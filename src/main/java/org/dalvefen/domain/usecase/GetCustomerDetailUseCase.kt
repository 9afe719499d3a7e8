/*
 * Fetches a customer's detail by id and returns getCustomerDetail's result unchanged, with its
 * type inferred from the repository.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.CustomerRepository

class GetCustomerDetailUseCase(private val customerRepository: CustomerRepository) {
    suspend operator fun invoke(customerId: String) = customerRepository.getCustomerDetail(customerId)
}
