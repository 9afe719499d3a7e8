package org.dalvefen.domain.model

// Status exibido — deriva de status + vencimento.
enum class ReceivableDisplayStatus { aberto, vencido, pago }
