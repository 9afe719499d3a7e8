package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

/** Número de orçamento. */
@Serializable
data class QuoteNumberDto(val numero: Int)
