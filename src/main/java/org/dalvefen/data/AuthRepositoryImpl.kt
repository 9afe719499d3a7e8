/*
 * Implements AuthRepository by forwarding each call to AuthRemoteDataSource, returning its Result
 * unchanged. The one exception is importSession, which keeps only success or failure.
 */
package org.dalvefen.data

import org.dalvefen.data.datasource.AuthRemoteDataSource
import org.dalvefen.domain.model.LoginCredentials
import org.dalvefen.domain.model.SignupCredentials
import org.dalvefen.domain.repository.AuthRepository
import org.dalvefen.domain.model.Profile
import org.dalvefen.domain.model.SignUpOutcome

class AuthRepositoryImpl(
    private val remoteDataSource: AuthRemoteDataSource,
) : AuthRepository {
    override suspend fun signUp(credentials: SignupCredentials): Result<SignUpOutcome> = remoteDataSource.signUp(credentials)

    override suspend fun login(credentials: LoginCredentials): Result<Profile> = remoteDataSource.login(credentials)

    override suspend fun signOut(): Result<Unit> = remoteDataSource.signOut()

    /**
     * Unlike the other members, this is not a suspend function, so it answers synchronously from
     * the data source.
     */
    override fun isLoggedIn(): Boolean = remoteDataSource.isLoggedIn()

    override suspend fun updatePassword(password: String): Result<Unit> = remoteDataSource.updatePassword(password)

    override suspend fun sendPasswordResetEmail(email: String): Result<Unit> =
        remoteDataSource.sendPasswordResetEmail(email)

    /**
     * The trailing map with an empty lambda turns any success value into Unit, while a failure
     * passes through unchanged.
     */
    override suspend fun importSession(
        accessToken: String,
        refreshToken: String,
    ): Result<Unit> = remoteDataSource.importSession(accessToken, refreshToken).map { }
}
