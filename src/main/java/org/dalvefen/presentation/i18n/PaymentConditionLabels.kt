/*
 * Maps a payment condition to its label resource, which has no boleto case and, unlike
 * PaymentMethod, uses the payment_condition keys.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.PaymentCondition

fun PaymentCondition.toLabelResource(): StringResource = when (this) {
    PaymentCondition.pix -> MR.strings.payment_condition_pix
    PaymentCondition.dinheiro -> MR.strings.payment_condition_dinheiro
    PaymentCondition.cartao -> MR.strings.payment_condition_cartao
}
