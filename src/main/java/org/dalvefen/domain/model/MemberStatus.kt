/*
 * Membership states, serialized by kotlinx under their lowercase constant names.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class MemberStatus {
    pending,
    active,
    revoked,
}
