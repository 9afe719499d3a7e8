/*
 * Declares suspending customer operations, each returning a Result. Listing and creation are keyed
 * by org id, while detail, update and deletion are keyed by customer id.
 */
package org.dalvefen.domain.repository

import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.CustomerDetail
import org.dalvefen.domain.model.CustomerInput

interface CustomerRepository {
    suspend fun getCustomers(orgId: String): Result<List<Customer>>
    suspend fun getCustomerDetail(customerId: String): Result<CustomerDetail>
    /**
     * Create and update return the list's Customer, not the CustomerDetail that getCustomerDetail
     * gives.
     */
    suspend fun createCustomer(orgId: String, input: CustomerInput): Result<Customer>
    suspend fun updateCustomer(customerId: String, input: CustomerInput): Result<Customer>
    /**
     * Success carries Unit, so nothing about the deleted customer comes back.
     */
    suspend fun deleteCustomer(customerId: String): Result<Unit>
}
