package org.dalvefen.domain.model

/**
 * Result of `signUp`: either an authenticated session with a profile
 * ([Authenticated]) or a pending email confirmation
 * ([EmailConfirmationRequired]).
 */
sealed interface SignUpOutcome {
    data class Authenticated(
        val profile: Profile,
    ) : SignUpOutcome

    /**
     * Carries no profile, since the email must be confirmed first.
     */
    data object EmailConfirmationRequired : SignUpOutcome
}
