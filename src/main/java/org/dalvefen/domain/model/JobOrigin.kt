/*
 * Serializable job origin values; by default kotlinx.serialization writes each constant by its
 * declared lowercase name.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class JobOrigin {
    manual, orcamento, preventiva
}
