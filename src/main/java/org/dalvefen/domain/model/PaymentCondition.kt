/*
 * Serializable payment options, written and read by their lowercase constant names.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentCondition { pix, dinheiro, cartao }
