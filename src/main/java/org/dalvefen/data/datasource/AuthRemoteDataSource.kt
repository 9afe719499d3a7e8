/*
 * Declares the remote authentication contract: sign-in, sign-up, sign-out, password reset and
 * password change, plus restoring a session from an access and refresh token pair.
 */
package org.dalvefen.data.datasource

import org.dalvefen.domain.model.LoginCredentials
import org.dalvefen.domain.model.SignupCredentials
import org.dalvefen.domain.model.Profile
import org.dalvefen.domain.model.SignUpOutcome

/**
 * isLoggedIn answers synchronously. Every other call suspends and reports failure through Result.
 */
interface AuthRemoteDataSource {

    fun isLoggedIn(): Boolean

    suspend fun login(credentials: LoginCredentials): Result<Profile>

    /**
     * Unlike login, success yields a SignUpOutcome rather than a Profile.
     */
    suspend fun signUp(credentials: SignupCredentials): Result<SignUpOutcome>

    suspend fun signOut(): Result<Unit>

    suspend fun sendPasswordResetEmail(email: String): Result<Unit>

    suspend fun updatePassword(password: String): Result<Unit>

    /**
     * Both tokens are passed together, and success yields the same Profile type that login
     * returns.
     */
    suspend fun importSession(accessToken: String, refreshToken: String): Result<Profile>
}
