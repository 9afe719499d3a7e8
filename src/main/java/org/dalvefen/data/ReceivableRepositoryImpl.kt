/*
 * Adapts the remote receivable source to the domain repository by mapping fetched DTOs into domain
 * models and turning domain values into strings before each write; no state is kept between calls.
 */
package org.dalvefen.data

import java.time.Clock
import kotlinx.datetime.LocalDate
import org.dalvefen.data.datasource.ReceivableRemoteDataSource
import org.dalvefen.data.dto.toDomain
import org.dalvefen.domain.model.PaymentMethod
import org.dalvefen.domain.model.Receivable
import org.dalvefen.domain.repository.ReceivableRepository

class ReceivableRepositoryImpl(
    private val remoteDataSource: ReceivableRemoteDataSource,
) : ReceivableRepository {

    /**
     * A failed remote Result passes through unchanged; only a successful list is converted element
     * by element.
     */
    override suspend fun getReceivables(orgId: String): Result<List<Receivable>> =
        remoteDataSource.getReceivables(orgId).map { dtos -> dtos.map { it.toDomain() } }

    /**
     * The payment time is stamped here as a UTC instant string, and the method is sent as its enum
     * constant name.
     */
    override suspend fun markAsPaid(receivableId: String, metodo: PaymentMethod): Result<Unit> =
        remoteDataSource.markAsPaid(
            receivableId = receivableId,
            metodo = metodo.name,
            pagoEm = Clock.systemUTC().instant().toString(),
        )

    /**
     * The due date is sent as ISO-8601 date text.
     */
    override suspend fun updateReceivable(
        receivableId: String,
        valor: Double,
        vencimento: LocalDate,
    ): Result<Unit> =
        remoteDataSource.updateReceivable(
            receivableId = receivableId,
            valor = valor,
            vencimento = vencimento.toString(),
        )
}
