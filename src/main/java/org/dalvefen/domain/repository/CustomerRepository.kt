package org.dalvefen.domain.repository

import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.CustomerDetail
import org.dalvefen.domain.model.CustomerInput

interface CustomerRepository {
    suspend fun getCustomers(orgId: String): DalvefenResult<List<Customer>>
    suspend fun getCustomerDetail(customerId: String): DalvefenResult<CustomerDetail>
    /**
     * Create and update return CustomerDetail, the type getCustomerDetail gives, not the list's
     * Customer.
     */
    suspend fun createCustomer(orgId: String, input: CustomerInput): DalvefenResult<CustomerDetail>
    suspend fun updateCustomer(customerId: String, input: CustomerInput): DalvefenResult<CustomerDetail>
    suspend fun deleteCustomer(customerId: String): DalvefenResult<Unit>
}
