/*
 * Lists the subscription lifecycle states, serializable with kotlinx.serialization under their
 * constant names.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class SubscriptionStatus { trial, ativa, past_due, cancelada, expirada }
