package org.dalvefen.domain.model

enum class QuoteFilter(val status: QuoteStatus?) {
    todos(null),
    rascunho(QuoteStatus.rascunho),
    enviado(QuoteStatus.enviado),
    aprovado(QuoteStatus.aprovado),
    recusado(QuoteStatus.recusado),
}
