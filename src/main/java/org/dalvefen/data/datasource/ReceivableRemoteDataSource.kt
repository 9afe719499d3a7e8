package org.dalvefen.data.datasource

interface ReceivableRemoteDataSource {

    suspend fun getReceivables(orgId: String): Result<Any?>

    /**
     * pagoEm may be null. metodo is always required.
     */
    suspend fun markAsPaid(receivableId: String, metodo: String, pagoEm: String?): Result<Any?>

    suspend fun updateReceivable(receivableId: String, valor: Double, vencimento: String): Result<Any?>
}
