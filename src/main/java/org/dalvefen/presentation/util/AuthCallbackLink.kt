package org.dalvefen.presentation.util

/**
 * Auth callback deep link payload.
 *
 * The link may carry:
 * - Session tokens in the URL fragment: #access_token=...&refresh_token=...
 * - Query params: ?token_hash=... (or token=...), type=..., code=...
 */
public data class AuthCallbackLink(
    val tokens: AuthDeepLinkTokens? = null,
    val code: String? = null,
    val tokenHash: String? = null,
    val type: String? = null,
    val isInvitePath: Boolean = false,
)
