/*
 * Adapts the Supabase auth client to the AuthRemoteDataSource contract by wrapping each library
 * call in runCatching and passing any failure through mapError, so callers get domain errors
 * instead of library exceptions. Session import, login and sign-up then read the client's current
 * session or user. They therefore rely on the call just before having updated that shared client
 * state, and they report a missing user as Unauthorized. Profile names come from the "nome" user
 * metadata key, which signUp writes.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.mapError
import org.dalvefen.data.datasource.AuthRemoteDataSource
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException
import org.dalvefen.domain.model.LoginCredentials
import org.dalvefen.domain.model.Profile
import org.dalvefen.domain.model.SignUpOutcome
import org.dalvefen.domain.model.SignupCredentials
import org.dalvefen.domain.model.domainFailure

/**
 * Keeps no state of its own: the session lives in the wrapped client, so every method here sees
 * what the most recent auth call left there.
 */
internal class SupabaseAuthDataSource(
    private val supabaseClient: SupabaseClient,
) : AuthRemoteDataSource {

    override suspend fun importSession(accessToken: String, refreshToken: String): Result<Profile> {
        var result = runCatching {
            // A link's tokens carry no expiry, which the library would take as expired and refresh
            // in the background, leaving no user here yet; the refresh token is exchanged first,
            // so the imported session is current and carries the user the check below reads.
            val session = supabaseClient.client.auth.refreshSession(refreshToken)
            supabaseClient.client.auth.importSession(session)
        }
        // Swaps the raw exception for its mapped domain form; the check below returns it, and
        // falls back to Unknown only if no exception can be read back.
        result.exceptionOrNull()?.let { result = Result.failure(mapError(it)) }
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull() ?: return domainFailure(DomainError.Unknown))
        }
        val user = supabaseClient.client.auth.currentUserOrNull() ?: return domainFailure(DomainError.Unauthorized)
        // The name is taken only when the metadata value is a JSON primitive; a missing key, an
        // object or JSON null all produce an empty name in the Profile.
        val name = (user.userMetadata?.get("nome") as? JsonPrimitive)?.contentOrNull
        return Result.success(Profile(user.id, name ?: ""))
    }

    /**
     * Reads only the session held by the client and makes no server call.
     */
    override fun isLoggedIn(): Boolean = supabaseClient.client.auth.currentSessionOrNull() != null

    override suspend fun login(credentials: LoginCredentials): Result<Profile> {
        var result = runCatching {
            supabaseClient.client.auth.signInWith(Email) {
                email = credentials.email
                password = credentials.password
            }
        }
        result.exceptionOrNull()?.let { result = Result.failure(mapError(it)) }
        if (result.isFailure) {
            // Rejected sign-ins are reported as invalid credentials
            val domainError = (result.exceptionOrNull() as? DomainException)?.error
            // Example: a mapped NetworkError with code 400 becomes InvalidCredentials, while one
            // with code 500 is returned unchanged.
            if (domainError is DomainError.Unauthorized || (domainError is DomainError.NetworkError && domainError.code == 400)) {
                return domainFailure(DomainError.InvalidCredentials)
            }
            return Result.failure(result.exceptionOrNull() ?: return domainFailure(DomainError.Unknown))
        }
        val user = supabaseClient.client.auth.currentUserOrNull() ?: return domainFailure(DomainError.Unauthorized)
        val name = (user.userMetadata?.get("nome") as? JsonPrimitive)?.contentOrNull
        return Result.success(Profile(user.id, name ?: ""))
    }

    override suspend fun sendPasswordResetEmail(email: String): Result<Unit> {
        val result = runCatching {
            supabaseClient.client.auth.resetPasswordForEmail(email)
        }
        val error = result.exceptionOrNull()
        // Only failures are mapped; success is returned as it came.
        return if (error != null) Result.failure(mapError(error)) else result
    }

    override suspend fun signOut(): Result<Unit> {
        val result = runCatching {
            supabaseClient.client.auth.signOut()
        }
        val error = result.exceptionOrNull()
        // Failures are mapped the same way as in sendPasswordResetEmail, so the caller gets a
        // domain error even when sign-out fails.
        return if (error != null) Result.failure(mapError(error)) else result
    }

    override suspend fun signUp(credentials: SignupCredentials): Result<SignUpOutcome> {
        var result = runCatching {
            supabaseClient.client.auth.signUpWith(Email) {
                email = credentials.email
                password = credentials.password
                data = buildJsonObject {
                    // Stored under the same "nome" key that importSession and login read back.
                    put("nome", credentials.nome)
                }
            }
        }
        result.exceptionOrNull()?.let { result = Result.failure(mapError(it)) }
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull() ?: return domainFailure(DomainError.Unknown))
        }
        // A successful sign-up that leaves no session is taken to mean the account must confirm
        // its email before it can sign in.
        if (supabaseClient.client.auth.currentSessionOrNull() == null) {
            return Result.success(SignUpOutcome.EmailConfirmationRequired)
        }
        val user = supabaseClient.client.auth.currentUserOrNull() ?: return domainFailure(DomainError.Unauthorized)
        return Result.success(
            SignUpOutcome.Authenticated(
                Profile(user.id, credentials.nome),
            ),
        )
    }

    override suspend fun updatePassword(password: String): Result<Unit> {
        val result = runCatching {
            supabaseClient.client.auth.updateUser { this.password = password }
        }
        val error = result.exceptionOrNull()
        // The updated user is not handed back; success carries Unit.
        return if (error != null) Result.failure(mapError(error)) else result.map { }
    }
}
