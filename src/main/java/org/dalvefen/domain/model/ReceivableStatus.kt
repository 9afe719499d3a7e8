package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

/** Payment state of a receivable. */
@Serializable
enum class ReceivableStatus {
    /**
     * kotlinx.serialization stores enum constants by name, so renaming one changes the serialized
     * form.
     */
    aberto,
    pago,
}
