/*
 * Reads and writes customer rows, and a customer's jobs, through the Supabase Postgrest client as
 * the CustomerRemoteDataSource. Each method runs one query inside try/catch and returns a Result:
 * either the decoded DTOs, or a failure whose throwable has passed through mapError. Deletion sets
 * a timestamp instead of removing the row, and both list queries skip rows whose deleted_at is
 * set.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.datetime.Clock
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.CustomerRemoteDataSource
import org.dalvefen.data.dto.CustomerDto
import org.dalvefen.data.dto.JobDto
import org.dalvefen.data.dto.NewCustomerDto
import org.dalvefen.data.dto.UpdateCustomerDto
import org.dalvefen.data.mapError

class SupabaseCustomerDataSource(
    private val supabaseClient: SupabaseClient,
) : CustomerRemoteDataSource {

    /**
     * A getter, so the Postgrest plugin is looked up on supabaseClient.client at each use rather
     * than captured once at construction.
     */
    private val postgrest get() = supabaseClient.client.postgrest

    override suspend fun createCustomer(dto: NewCustomerDto): Result<CustomerDto> {
        return try {
            val customer = postgrest.from("customers")
                .insert(listOf(dto)) {
                    // select() makes the insert return the row as stored. The dto goes in as a
                    // one-element list, so first() takes that single returned row.
                    select()
                }
                .decodeList<CustomerDto>()
                .first()
            Result.success(customer)
        } catch (e: Throwable) {
            Result.failure(e.mapError())
        }
    }

    // Soft delete: the row is only marked with deleted_at.
    override suspend fun deleteCustomer(customerId: String): Result<Unit> {
        return try {
            postgrest.from("customers")
                .update({
                    set("deleted_at", Clock.System.now().toString())
                }) {
                    filter {
                        eq("id", customerId)
                    }
                }
            // No rows are selected back, so success only means the request completed, even if
            // customerId matched no row.
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e.mapError())
        }
    }

    override suspend fun getCustomer(customerId: String): Result<CustomerDto> {
        return try {
            // This query has no deleted_at filter, so a soft-deleted customer is still returned by
            // id. An unknown id gives an empty list, and first() then throws, which becomes a
            // failure.
            val result = postgrest.from("customers")
                .select {
                    filter {
                        eq("id", customerId)
                    }
                }
                .decodeList<CustomerDto>()
                .first()
            Result.success(result)
        } catch (e: Throwable) {
            Result.failure(e.mapError())
        }
    }

    override suspend fun getCustomerJobs(customerId: String): Result<List<JobDto>> {
        return try {
            val jobs = postgrest.from("jobs")
                .select(Columns.list("id", "org_id", "customer_id", "titulo", "status", "tipo", "origin", "assigned_to", "scheduled_for", "descricao")) {
                    filter {
                        eq("customer_id", customerId)
                        exact("deleted_at", null)
                    }
                    // Newest first, capped at 20, so a customer with more jobs gets only the 20
                    // most recently created.
                    order("created_at", Order.DESCENDING)
                    limit(20)
                }
                .decodeList<JobDto>()
            Result.success(jobs)
        } catch (e: Throwable) {
            Result.failure(e.mapError())
        }
    }

    override suspend fun getCustomers(orgId: String): Result<List<CustomerDto>> {
        return try {
            val customers = postgrest.from("customers")
                .select {
                    filter {
                        eq("org_id", orgId)
                        exact("deleted_at", null)
                    }
                    // Sorted by nome and capped at 100 with no offset, so an org with 150 live
                    // customers gets only the first 100 alphabetically.
                    order("nome", Order.ASCENDING)
                    limit(100)
                }
                .decodeList<CustomerDto>()
            Result.success(customers)
        } catch (e: Throwable) {
            Result.failure(e.mapError())
        }
    }

    override suspend fun updateCustomer(
        customerId: String,
        dto: UpdateCustomerDto
    ): Result<CustomerDto> {
        return try {
            val customer = postgrest.from("customers")
                .update({
                    set("nome", dto.nome)
                    set("documento", dto.documento)
                    set("telefone", dto.telefone)
                    set("email", dto.email)
                    set("notas", dto.notas)
                    set("endereco", dto.endereco)
                    set("ativo", dto.ativo)
                }) {
                    // Returns the updated row; an id matching nothing makes first() throw, giving
                    // a failure.
                    select()
                    filter {
                        eq("id", customerId)
                    }
                }
                .decodeList<CustomerDto>()
                .first()
            Result.success(customer)
        } catch (e: Throwable) {
            Result.failure(e.mapError())
        }
    }
}
