/*
 * Declares receivable listing by orgId and two updates keyed by receivableId: one marks payment
 * and one changes valor and vencimento.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.ReceivableDto

interface ReceivableRemoteDataSource {

    suspend fun getReceivables(orgId: String): Result<List<ReceivableDto>>

    /**
     * metodo and pagoEm are always required.
     */
    suspend fun markAsPaid(receivableId: String, metodo: String, pagoEm: String): Result<Unit>

    suspend fun updateReceivable(receivableId: String, valor: Double, vencimento: String): Result<Unit>
}
