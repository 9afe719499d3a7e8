/*
 * Maps the status a receivable is displayed with to its label resource.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.ReceivableDisplayStatus

fun ReceivableDisplayStatus.toLabelResource(): StringResource = when (this) {
    // The aberto status takes the receivables_status_cobrado string, while vencido and pago take
    // keys named after themselves.
    ReceivableDisplayStatus.aberto -> MR.strings.receivables_status_cobrado
    ReceivableDisplayStatus.vencido -> MR.strings.receivables_status_vencido
    ReceivableDisplayStatus.pago -> MR.strings.receivables_status_pago
}
