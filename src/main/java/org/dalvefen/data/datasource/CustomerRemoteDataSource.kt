package org.dalvefen.data.datasource

import org.dalvefen.data.dto.NewCustomerDto
import org.dalvefen.data.dto.UpdateCustomerDto

/**
 * getCustomerJobs is keyed by customer id. Listing customers is keyed by org id.
 */
interface CustomerRemoteDataSource {

    suspend fun getCustomers(orgId: String): Result<Any?>

    suspend fun getCustomer(customerId: String): Result<Any?>

    suspend fun createCustomer(dto: NewCustomerDto): Result<Any?>

    suspend fun updateCustomer(customerId: String, dto: UpdateCustomerDto): Result<Any?>

    suspend fun deleteCustomer(customerId: String): Result<Any?>

    suspend fun getCustomerJobs(customerId: String): Result<Any?>
}
