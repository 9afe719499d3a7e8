/*
 * Validates the customer fields into a CustomerInput, then updates an existing customer or creates
 * a new one for the organization, passing the repository's Result straight back.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.CustomerAddress
import org.dalvefen.domain.model.CustomerInput
import org.dalvefen.domain.repository.CustomerRepository

class SaveCustomerUseCase(
    private val customerRepository: CustomerRepository,
) {
    @Suppress("LongParameterList")
    suspend operator fun invoke(
        orgId: String,
        customerId: String?,
        nome: String,
        documento: String,
        telefone: String,
        email: String,
        endereco: CustomerAddress,
        notas: String,
        ativo: Boolean,
    ): Result<Customer> {
        // Any failure from CustomerInput.create is returned before the repository is touched.
        val input = CustomerInput.create(nome, documento, telefone, email, endereco, notas, ativo).getOrElse { return Result.failure(it) }
        // A non-null customerId means an edit, and orgId is then not used.
        return if (customerId != null) {
            customerRepository.updateCustomer(customerId, input)
        } else {
            customerRepository.createCustomer(orgId, input)
        }
    }
}
