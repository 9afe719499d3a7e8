package org.dalvefen.domain.repository

import kotlinx.datetime.LocalDate
import org.dalvefen.domain.model.PaymentMethod
import org.dalvefen.domain.model.Receivable

interface ReceivableRepository {
    suspend fun getReceivables(orgId: String): Result<List<Receivable>>
    /**
     * Takes a PaymentMethod and returns Unit on success.
     */
    suspend fun markAsPaid(receivableId: String, metodo: PaymentMethod): Result<Unit>
    /**
     * Takes valor as a Double and vencimento as a LocalDate. Both are required on every call.
     */
    suspend fun updateReceivable(receivableId: String, valor: Double, vencimento: LocalDate): Result<Unit>
}
