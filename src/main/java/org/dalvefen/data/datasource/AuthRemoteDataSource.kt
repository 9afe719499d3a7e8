package org.dalvefen.data.datasource

import org.dalvefen.domain.model.LoginCredentials
import org.dalvefen.domain.model.SignupCredentials

/**
 * isLoggedIn is read synchronously. Every other call suspends and reports failure through Result.
 */
interface AuthRemoteDataSource {

    val isLoggedIn: Boolean

    suspend fun login(credentials: LoginCredentials): Result<Any?>

    suspend fun signUp(credentials: SignupCredentials): Result<Any?>

    suspend fun signOut(): Result<Any?>

    suspend fun sendPasswordResetEmail(email: String): Result<Any?>

    suspend fun updatePassword(password: String): Result<Any?>

    /**
     * Both tokens are required and non-null.
     */
    suspend fun importSession(accessToken: String, refreshToken: String): Result<Any?>
}
