package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

/** Só o valor de cada parcela a receber. */
@Serializable internal data class ReceivableAmountDto(val valor: Double = 0.0)
