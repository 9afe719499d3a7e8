package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name; the order differs from PaymentCondition, so convert between them by
 * name, not by ordinal.
 */
@Serializable
enum class PaymentMethod { dinheiro, pix, boleto, cartao }
