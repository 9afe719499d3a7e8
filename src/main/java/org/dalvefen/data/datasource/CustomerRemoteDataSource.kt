/*
 * Declares suspending customer calls that wrap results in Result. Besides create, read, update and
 * delete, it lists a customer's jobs as JobDto records.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.NewCustomerDto
import org.dalvefen.data.dto.UpdateCustomerDto
import org.dalvefen.data.dto.CustomerDto
import org.dalvefen.data.dto.JobDto

interface CustomerRemoteDataSource {

    suspend fun getCustomers(orgId: String): Result<List<CustomerDto>>

    suspend fun getCustomer(customerId: String): Result<CustomerDto>

    suspend fun createCustomer(dto: NewCustomerDto): Result<CustomerDto>

    suspend fun updateCustomer(customerId: String, dto: UpdateCustomerDto): Result<CustomerDto>

    suspend fun deleteCustomer(customerId: String): Result<Unit>

    /**
     * Returns the same JobDto type that JobRemoteDataSource uses, keyed by customerId.
     */
    suspend fun getCustomerJobs(customerId: String): Result<List<JobDto>>
}
