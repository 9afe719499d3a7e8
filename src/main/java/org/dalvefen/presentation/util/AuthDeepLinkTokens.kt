package org.dalvefen.presentation.util

/**
 * Session tokens carried in an auth deep link's URL fragment.
 */
public data class AuthDeepLinkTokens(
    val accessToken: String,
    val refreshToken: String,
    val type: String? = null,
)
