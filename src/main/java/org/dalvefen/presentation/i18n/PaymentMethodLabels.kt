/*
 * Maps a payment method to its label resource.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.PaymentMethod

fun PaymentMethod.toLabelResource(): StringResource = when (this) {
    // Labels come from the receivable_method keys, not the payment_condition ones used for
    // PaymentCondition, even for shared names like pix.
    PaymentMethod.dinheiro -> MR.strings.receivable_method_dinheiro
    PaymentMethod.pix -> MR.strings.receivable_method_pix
    PaymentMethod.boleto -> MR.strings.receivable_method_boleto
    PaymentMethod.cartao -> MR.strings.receivable_method_cartao
}
