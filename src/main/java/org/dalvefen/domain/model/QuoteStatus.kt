/*
 * Serializable set of four quote states, whose allowed moves are defined by validNextStatuses.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class QuoteStatus {
    rascunho,
    enviado,
    aprovado,
    recusado;
}
