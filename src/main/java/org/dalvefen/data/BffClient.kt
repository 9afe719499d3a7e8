/*
 * Sends authenticated requests to paths under config.baseUrl and returns every outcome as a Result
 * instead of throwing. The authenticated entry points read the current access token from the
 * Supabase auth session and fail with DomainError.Unauthorized when there is none. Otherwise they
 * delegate to postWithToken or getWithToken, which attach the bearer header and turn transport
 * exceptions into failures. Non-success responses go through toBffErrorResult, and success bodies
 * are decoded as T, which the reified inline functions fix at each call site.
 */
package org.dalvefen.data

import io.github.jan.supabase.auth.auth
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.JsonObject
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException

class BffClient(
    private val config: BffConfig,
    private val supabaseClient: SupabaseClient,
    engine: HttpClientEngine? = null,
) {

    /**
     * A supplied engine replaces the default one, and both branches apply the same applyBffJson
     * configuration.
     */
    @PublishedApi
    internal val httpClient: HttpClient = if (engine == null) {
        HttpClient { applyBffJson(this) }
    } else {
        HttpClient(engine) { applyBffJson(this) }
    }

    /**
     * Paths are joined by plain concatenation with no separator, so the slash between base URL and
     * path must come from one of them.
     */
    val baseUrl: String get() = config.baseUrl

    /**
     * A null here is what makes the authenticated calls fail with Unauthorized before any request
     * is sent.
     */
    fun currentAccessTokenOrNull(): String? = supabaseClient.client.auth.currentAccessTokenOrNull()

    internal suspend inline fun <reified T> postWithToken(path: String, accessToken: String): Result<T> {
        val response = try {
            httpClient.post(baseUrl + path) {
                header(HttpHeaders.Authorization, "Bearer $accessToken")
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // Any status outside the success range ends here, so T is only decoded from success
        // responses.
        if (!response.status.isSuccess()) {
            // The error body is optional; a body that can't be parsed is treated as absent.
            val bffError = runCatching { response.body<JsonObject>() }.getOrNull()
            return response.toBffErrorResult(bffError)
        }
        // A success response whose body does not decode as T becomes a failure rather than an
        // exception.
        return try {
            Result.success(response.body<T>())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    internal suspend inline fun <reified T> getWithToken(path: String, accessToken: String): Result<T> {
        val response = try {
            httpClient.get(baseUrl + path) {
                header(HttpHeaders.Authorization, "Bearer $accessToken")
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
        if (!response.status.isSuccess()) {
            // The error body is optional; a body that can't be parsed is treated as absent.
            val bffError = runCatching { response.body<JsonObject>() }.getOrNull()
            return response.toBffErrorResult(bffError)
        }
        return try {
            Result.success(response.body<T>())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * This overload adds an optional request body of type B, and the no-body postWithToken above
     * is the equivalent for calls without one.
     */
    internal suspend inline fun <reified B : Any, reified T> postWithToken(
        path: String,
        accessToken: String,
        body: B? = null,
    ): Result<T> {
        val response = try {
            httpClient.post(baseUrl + path) {
                header(HttpHeaders.Authorization, "Bearer $accessToken")
                // A null body sends no Content-Type and no payload, matching the no-body overload.
                if (body != null) {
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
        if (!response.status.isSuccess()) {
            // The error body is optional; a body that can't be parsed is treated as absent.
            val bffError = runCatching { response.body<JsonObject>() }.getOrNull()
            return response.toBffErrorResult(bffError)
        }
        return try {
            Result.success(response.body<T>())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    internal suspend inline fun <reified B : Any, reified T> authenticatedPost(
        path: String,
        body: B? = null,
    ): Result<T> {
        // With no current token the call fails at once without touching the network.
        val accessToken = currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        return postWithToken(path, accessToken, body)
    }

    internal suspend inline fun <reified T> authenticatedGet(path: String): Result<T> {
        val accessToken = currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        return getWithToken(path, accessToken)
    }

    /**
     * Calling authenticatedPost<T>(path) selects this overload because it needs no body type B.
     */
    internal suspend inline fun <reified T> authenticatedPost(path: String): Result<T> {
        val accessToken = currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        return postWithToken(path, accessToken)
    }
}
