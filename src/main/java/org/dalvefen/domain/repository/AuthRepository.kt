package org.dalvefen.domain.repository

import org.dalvefen.domain.model.LoginCredentials
import org.dalvefen.domain.model.Profile
import org.dalvefen.domain.model.SignUpOutcome
import org.dalvefen.domain.model.SignupCredentials

/**
 * Only isLoggedIn is synchronous and returns a plain Boolean. Every other operation suspends and
 * reports its outcome as a Result.
 */
interface AuthRepository {
    /** True when an auth session already exists. */
    fun isLoggedIn(): Boolean

    suspend fun login(credentials: LoginCredentials): Result<Profile>
    suspend fun signUp(credentials: SignupCredentials): Result<SignUpOutcome>
    suspend fun signOut(): Result<Unit>
    suspend fun sendPasswordResetEmail(email: String): Result<Unit>

    /** Imports a session from the given access and refresh tokens. */
    suspend fun importSession(accessToken: String, refreshToken: String): Result<Unit>

    /** Updates the signed-in user's password. */
    suspend fun updatePassword(password: String): Result<Unit>
}
