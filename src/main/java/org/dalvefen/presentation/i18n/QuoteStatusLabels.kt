/*
 * Maps a quote's status to the resource of its display label, each key named after the status it
 * labels.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.QuoteStatus

fun QuoteStatus.toLabelResource(): StringResource = when (this) {
    QuoteStatus.rascunho -> MR.strings.quote_status_rascunho
    QuoteStatus.enviado -> MR.strings.quote_status_enviado
    QuoteStatus.aprovado -> MR.strings.quote_status_aprovado
    QuoteStatus.recusado -> MR.strings.quote_status_recusado
}
