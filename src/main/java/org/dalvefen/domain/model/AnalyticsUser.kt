/*
 * Identifies the analytics user. Only distinctId is required; every other field defaults to null,
 * and isTeamMember defaults to false.
 */
package org.dalvefen.domain.model

data class AnalyticsUser(
    val distinctId: String,
    val email: String? = null,
    val nome: String? = null,
    val orgId: String? = null,
    val orgNome: String? = null,
    val plan: String? = null,
    val role: String? = null,
    val locale: String? = null,
    val platform: String? = null,
    val appVersion: String? = null,
    val isTeamMember: Boolean = false,
)
