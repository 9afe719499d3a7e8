/*
 * Lists the statuses a quote may move to next, and fixes the Java-facing class name as
 * QuoteStatusKt.
 */
@file:JvmName("QuoteStatusKt")

package org.dalvefen.domain.model

/** Valid transitions: rascunho→enviado/recusado, enviado→aprovado/recusado. aprovado/recusado are terminal. */
fun QuoteStatus.validNextStatuses(): List<QuoteStatus> = when (this) {
    QuoteStatus.rascunho -> listOf(QuoteStatus.enviado, QuoteStatus.recusado)
    QuoteStatus.enviado -> listOf(QuoteStatus.aprovado, QuoteStatus.recusado)
    // Terminal states yield an empty list rather than null.
    QuoteStatus.aprovado, QuoteStatus.recusado -> emptyList()
}
