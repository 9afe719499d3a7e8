package org.dalvefen.data

import org.dalvefen.data.datasource.CustomerRemoteDataSource
import org.dalvefen.data.dto.toDomain
import org.dalvefen.data.dto.toDto
import org.dalvefen.data.dto.NewCustomerDto
import org.dalvefen.data.dto.UpdateCustomerDto
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.CustomerDetail
import org.dalvefen.domain.model.CustomerInput
import org.dalvefen.domain.repository.CustomerRepository

class CustomerRepositoryImpl(
    private val remoteDataSource: CustomerRemoteDataSource,
) : CustomerRepository {
    override suspend fun getCustomers(orgId: String): Result<List<Customer>> =
        remoteDataSource.getCustomers(orgId).map { dtos -> dtos.map { it.toDomain() } }

    override suspend fun getCustomerDetail(customerId: String): Result<CustomerDetail> =
        runCatching {
            // Runs the two fetches in order, and getOrThrow inside runCatching turns a failed
            // customer lookup into the returned failure. Jobs are therefore requested only once
            // the customer loads, and a failed jobs lookup fails the whole detail.
            val customer = remoteDataSource.getCustomer(customerId).getOrThrow().toDomain()
            val jobs = remoteDataSource.getCustomerJobs(customerId).getOrThrow().map { it.toDomain() }
            CustomerDetail(customer, jobs)
        }

    override suspend fun createCustomer(orgId: String, input: CustomerInput): Result<Customer> =
        remoteDataSource.createCustomer(
            NewCustomerDto(
                orgId = orgId,
                nome = input.nome,
                documento = input.documento,
                telefone = input.telefone,
                email = input.email,
                endereco = input.endereco.toDto(),
                notas = input.notas,
                ativo = input.ativo,
            ),
        ).map { it.toDomain() }

    /**
     * Unlike creation, the update body carries no orgId; the customer is identified by the
     * customerId passed alongside it.
     */
    override suspend fun updateCustomer(customerId: String, input: CustomerInput): Result<Customer> =
        remoteDataSource.updateCustomer(
            customerId,
            UpdateCustomerDto(
                nome = input.nome,
                documento = input.documento,
                telefone = input.telefone,
                email = input.email,
                endereco = input.endereco.toDto(),
                notas = input.notas,
                ativo = input.ativo,
            ),
        ).map { it.toDomain() }

    override suspend fun deleteCustomer(customerId: String): Result<Unit> =
        remoteDataSource.deleteCustomer(customerId)
}
