/*
 * Serializable job type with two constants, each serialized by its declared lowercase name.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class JobType {
    orcamento, execucao
}
