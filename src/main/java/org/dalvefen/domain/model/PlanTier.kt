/*
 * Serializable enum of plan tiers, serialized under the constant names as written.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class PlanTier {
    autonomo,
    equipe,
}
