package org.dalvefen.domain.repository

import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.CustomerDetail
import org.dalvefen.domain.model.CustomerInput

interface CustomerRepository {
    suspend fun getCustomers(orgId: String): Result<List<Customer>>
    suspend fun getCustomerDetail(customerId: String): Result<CustomerDetail>
    /**
     * Create and update return CustomerDetail, the type getCustomerDetail gives, not the list's
     * Customer.
     */
    suspend fun createCustomer(orgId: String, input: CustomerInput): Result<CustomerDetail>
    suspend fun updateCustomer(customerId: String, input: CustomerInput): Result<CustomerDetail>
    suspend fun deleteCustomer(customerId: String): Result<Unit>
}
