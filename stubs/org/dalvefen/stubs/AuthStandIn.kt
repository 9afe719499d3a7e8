// Stand-in for the hosted Supabase/BFF/analytics services, used by the tests and the run command (not part of the app).
// This file: `/auth/v1/...`, a plain email + password sign-in (sign-up, password and refresh-token grants, user read
// and update, recover, logout) with opaque tokens it issues and checks. It is not a rebuilt auth service.
package org.dalvefen.stubs

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID

internal class AuthUser(val id: String, var email: String, val createdAt: String) {
    var salt: String = ""
    var passwordHash: String? = null
    val metadata = LinkedHashMap<String, JsonElement>()
    var updatedAt: String = createdAt
    var lastSignInAt: String? = null
}

private class AccessGrant(val userId: String, val sessionId: String, val expiresAtMillis: Long)
private class RefreshGrant(val userId: String, val sessionId: String)
private class PendingLink(val email: String, val type: String)

private const val ACCESS_TOKEN_SECONDS = 3600L

internal class AuthStandIn(private val backend: StandInBackend) {
    private val random = SecureRandom()
    private val users = mutableListOf<AuthUser>()
    private val accessTokens = mutableMapOf<String, AccessGrant>()
    private val refreshTokens = mutableMapOf<String, RefreshGrant>()
    private val links = mutableListOf<PendingLink>()

    fun emailOf(userId: String?): String? = users.firstOrNull { it.id == userId }?.email

    fun userByEmail(email: String): AuthUser? = users.firstOrNull { it.email == email.trim().lowercase() }

    /** The user an access token belongs to; null for unknown, expired or revoked tokens. */
    fun userIdFor(token: String?): String? {
        val grant = accessTokens[token ?: return null] ?: return null
        if (grant.expiresAtMillis < System.currentTimeMillis()) return null
        return grant.userId
    }

    /**
     * The role Postgrest and Storage run a request as: the signed-in user, or anon (null) when the bearer is not a
     * token of this service (the anon key). A token this service issued that has expired or was revoked is a 401.
     */
    fun callerForData(req: Req): String? {
        val token = req.bearer ?: return null
        val uid = userIdFor(token)
        if (uid == null && token in accessTokens) throw PgError(401, "PGRST301", "JWT expired")
        return uid
    }

    fun createUser(email: String, password: String?, nome: String): AuthUser {
        val user = AuthUser(UUID.randomUUID().toString(), email.trim().lowercase(), StandInClock.now())
        if (password != null) setPassword(user, password)
        user.metadata["nome"] = JsonPrimitive(nome)
        users += user
        backend.tables.insert("profiles", mapOf("id" to JsonPrimitive(user.id), "nome" to JsonPrimitive(nome)))
        return user
    }

    /** Removes the user, its sessions and its profile (memberships go with the profile). */
    fun deleteUser(userId: String) {
        users.removeIf { it.id == userId }
        accessTokens.values.removeIf { it.userId == userId }
        refreshTokens.values.removeIf { it.userId == userId }
        val profiles = backend.tables.def("profiles")
        backend.tables.byId("profiles", userId)?.let { backend.tables.delete(profiles, it) }
    }

    /** Records an email link (recovery or invite) for [email], to be turned into a link by the test hooks. */
    fun recordLink(email: String, type: String) {
        links += PendingLink(email.trim().lowercase(), type)
    }

    fun takeLink(email: String, type: String, redirectTo: String): String? {
        val link = links.lastOrNull { it.email == email.trim().lowercase() && it.type == type } ?: return null
        links.removeIf { it.email == link.email && it.type == type }
        val user = userByEmail(link.email) ?: return null
        val (access, refresh) = issueTokens(user, UUID.randomUUID().toString())
        user.lastSignInAt = StandInClock.now()
        fun enc(s: String) = URLEncoder.encode(s, Charsets.UTF_8)
        return "$redirectTo#access_token=${enc(access)}&expires_in=$ACCESS_TOKEN_SECONDS" +
            "&refresh_token=${enc(refresh)}&token_type=bearer&type=$type"
    }

    fun handle(req: Req, rest: String): Resp = try {
        when {
            rest == "signup" && req.method == "POST" -> signUp(req)
            rest == "token" && req.method == "POST" -> when (req.param("grant_type")) {
                "password" -> passwordGrant(req)
                "refresh_token" -> refreshGrant(req)
                else -> throw AuthError(400, "validation_failed", "unsupported_grant_type")
            }
            rest == "user" && req.method == "GET" -> Resp.json(200, userJson(requireUser(req)))
            rest == "user" && req.method == "PUT" -> updateUser(req)
            rest == "recover" && req.method == "POST" -> {
                val email = field(req, "email")
                // No email is sent here: the recovery link only waits in the list until takeLink
                // turns it into a redirect. Supabase Auth mails the link to the address.
                if (userByEmail(email) != null) recordLink(email, "recovery")
                Resp.json(200, JsonObject(emptyMap()))
            }
            rest == "logout" && req.method == "POST" -> logout(req)
            else -> throw AuthError(404, "not_found", "no route for ${req.method} /auth/v1/$rest")
        }
    } catch (e: AuthError) {
        Resp.json(e.status, buildJsonObject {
            put("code", e.status)
            put("error_code", e.errorCode)
            put("msg", e.message)
            if (e.errorCode == "weak_password") putJsonObject("weak_password") { put("reasons", buildJsonArray { add(JsonPrimitive("length")) }) }
        })
    } catch (e: PgError) {
        Resp.json(400, buildJsonObject { put("code", 400); put("error_code", "bad_json"); put("msg", e.message) })
    }

    private class AuthError(val status: Int, val errorCode: String, override val message: String) : Exception(message)

    private fun field(req: Req, name: String): String =
        (req.json() as? JsonObject)?.get(name).textOrNull()?.takeIf { it.isNotBlank() }
            ?: throw AuthError(400, "validation_failed", "$name is required")

    private fun signUp(req: Req): Resp {
        val email = field(req, "email")
        val password = field(req, "password")
        if (!email.contains('@')) throw AuthError(400, "validation_failed", "Unable to validate email address: invalid format")
        if (userByEmail(email) != null) throw AuthError(422, "user_already_exists", "User already registered")
        checkPassword(password)
        val data = (req.json() as JsonObject)["data"] as? JsonObject ?: JsonObject(emptyMap())
        val user = createUser(email, password, data["nome"].textOrNull() ?: "")
        user.metadata.putAll(data)
        return Resp.json(200, session(user, UUID.randomUUID().toString()))
    }

    private fun passwordGrant(req: Req): Resp {
        val email = field(req, "email")
        val password = field(req, "password")
        val user = userByEmail(email)?.takeIf { it.passwordHash != null && it.passwordHash == hash(it.salt, password) }
            ?: throw AuthError(400, "invalid_credentials", "Invalid login credentials")
        return Resp.json(200, session(user, UUID.randomUUID().toString()))
    }

    /** Refresh tokens are used once: each refresh issues a new pair for the same session. */
    private fun refreshGrant(req: Req): Resp {
        val token = field(req, "refresh_token")
        val grant = refreshTokens.remove(token)
            ?: throw AuthError(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
        val user = users.firstOrNull { it.id == grant.userId }
            ?: throw AuthError(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
        return Resp.json(200, session(user, grant.sessionId, signIn = false))
    }

    private fun updateUser(req: Req): Resp {
        val user = requireUser(req)
        val body = req.json() as? JsonObject ?: throw AuthError(400, "validation_failed", "body is required")
        body["password"].textOrNull()?.let { checkPassword(it); setPassword(user, it) }
        (body["data"] as? JsonObject)?.let { user.metadata.putAll(it) }
        user.updatedAt = StandInClock.now()
        return Resp.json(200, userJson(user))
    }

    private fun logout(req: Req): Resp {
        val token = req.bearer ?: throw AuthError(401, "no_authorization", "This endpoint requires a Bearer token")
        val grant = accessTokens[token]?.takeIf { userIdFor(token) != null }
            ?: throw AuthError(403, "bad_jwt", "invalid JWT: unable to parse or verify signature")
        val revoke: (String, String) -> Boolean = when (req.param("scope") ?: "global") {
            "local" -> { _, session -> session == grant.sessionId }
            "others" -> { user, session -> user == grant.userId && session != grant.sessionId }
            else -> { user, _ -> user == grant.userId }
        }
        accessTokens.values.removeIf { revoke(it.userId, it.sessionId) }
        refreshTokens.values.removeIf { revoke(it.userId, it.sessionId) }
        return Resp(204)
    }

    private fun requireUser(req: Req): AuthUser {
        val token = req.bearer ?: throw AuthError(401, "no_authorization", "This endpoint requires a Bearer token")
        val uid = userIdFor(token) ?: throw AuthError(403, "bad_jwt", "invalid JWT: unable to parse or verify signature")
        return users.first { it.id == uid }
    }

    private fun checkPassword(password: String) {
        if (password.length < 6) throw AuthError(422, "weak_password", "Password should be at least 6 characters.")
    }

    private fun setPassword(user: AuthUser, password: String) {
        user.salt = token(12)
        user.passwordHash = hash(user.salt, password)
    }

    /**
     * Passwords are kept as a single SHA-256 of salt plus password. Supabase Auth stores bcrypt
     * hashes instead.
     */
    private fun hash(salt: String, password: String): String =
        Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray()))

    private fun token(bytes: Int): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

    private fun issueTokens(user: AuthUser, sessionId: String): Pair<String, String> {
        val access = "sa_" + token(32)
        val refresh = "sr_" + token(24)
        accessTokens[access] = AccessGrant(user.id, sessionId, System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000)
        refreshTokens[refresh] = RefreshGrant(user.id, sessionId)
        return access to refresh
    }

    private fun session(user: AuthUser, sessionId: String, signIn: Boolean = true): JsonObject {
        val (access, refresh) = issueTokens(user, sessionId)
        if (signIn) user.lastSignInAt = StandInClock.now()
        return buildJsonObject {
            put("access_token", access)
            put("token_type", "bearer")
            put("expires_in", ACCESS_TOKEN_SECONDS)
            put("refresh_token", refresh)
            put("user", userJson(user))
        }
    }

    private fun userJson(user: AuthUser): JsonObject = buildJsonObject {
        put("id", user.id)
        put("aud", "authenticated")
        put("role", "authenticated")
        put("email", user.email)
        // Every user reads as confirmed, since this is set to the creation time for sign-ups and
        // for invited users created with no password. Supabase Auth sets it only once the address
        // is confirmed, or at sign-up when confirmation is turned off.
        put("email_confirmed_at", user.createdAt)
        put("confirmed_at", user.createdAt)
        put("phone", "")
        user.lastSignInAt?.let { put("last_sign_in_at", it) }
        putJsonObject("app_metadata") {
            put("provider", "email")
            put("providers", buildJsonArray { add(JsonPrimitive("email")) })
        }
        put("user_metadata", JsonObject(user.metadata.toMap()))
        put("identities", buildJsonArray { })
        put("created_at", user.createdAt)
        put("updated_at", user.updatedAt)
        put("is_anonymous", false)
    }
}
