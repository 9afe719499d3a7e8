package org.dalvefen.presentation.util

/**
 * The type and invite-path flag alone do not count as session data; a token pair, a code or a
 * token hash is needed.
 */
public fun AuthCallbackLink.hasSessionData(): Boolean =
    tokens != null || code != null || tokenHash != null

/**
 * Parses an auth callback deep link and returns the tokens embedded in its URL fragment,
 * such as `#access_token=...&refresh_token=...&type=...`.
 * Returns null when the fragment is empty or either token is missing.
 */
public fun parseAuthDeepLink(url: String): AuthDeepLinkTokens? {
    // A URL with no '#' gives an empty fragment, so the result is null.
    val fragment = url.substringAfter('#', missingDelimiterValue = "")
    if (fragment.isEmpty()) return null

    val params = parseQueryParams(fragment)
    // Both tokens are required; if either is missing, a type in the fragment is ignored too.
    val accessToken = params["access_token"] ?: return null
    val refreshToken = params["refresh_token"] ?: return null

    return AuthDeepLinkTokens(
        accessToken = accessToken,
        refreshToken = refreshToken,
        type = params["type"],
    )
}

/**
 * Parses the fragment tokens and the query params (`code`, `token_hash` or `token`, `type`)
 * of an auth callback URL, and whether its path contains `/invite`.
 */
public fun parseAuthCallbackUrl(url: String): AuthCallbackLink {
    val tokens = parseAuthDeepLink(url)

    // The query is cut at '#' so fragment params never land in the query map.
    val query = url.substringAfter('?', "").substringBefore('#')
    val queryParams = parseQueryParams(query)
    val code = queryParams["code"]
    // `token_hash` wins when both keys are present.
    val tokenHash = queryParams["token_hash"] ?: queryParams["token"]
    // A fragment type only exists when both tokens parsed, and then it overrides the query type.
    val type = tokens?.type ?: queryParams["type"]

    // "/invite" inside the query or fragment is ignored, and the match is case-sensitive.
    val pathPart = url.substringBefore('?').substringBefore('#')
    val isInvite = pathPart.contains("/invite", ignoreCase = false)

    return AuthCallbackLink(
        tokens = tokens,
        code = code,
        tokenHash = tokenHash,
        type = type,
        isInvitePath = isInvite,
    )
}

private fun parseQueryParams(input: String): Map<String, String> =
    if (input.isEmpty()) {
        emptyMap()
    } else {
        input
            .split('&')
            .mapNotNull { pair ->
                val separator = pair.indexOf('=')
                // Pairs without '=' are dropped, values are not percent-decoded, and a repeated
                // key keeps its last value.
                if (separator < 0) {
                    null
                } else {
                    pair.substring(0, separator) to pair.substring(separator + 1)
                }
            }
            .toMap()
    }
