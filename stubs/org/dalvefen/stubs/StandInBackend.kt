// Stand-in for the hosted Supabase/BFF/analytics services, used by the tests and the run command (not part of the app).
// One loopback HTTP server answers, from what the app sent before, the Supabase project (Auth `/auth/v1`, Postgrest
// `/rest/v1`, Storage `/storage/v1`), the BFF (`/api/...`) and the analytics sink (`POST /capture/`).
package org.dalvefen.stubs

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.httpMethod
import io.ktor.server.request.path
import io.ktor.server.request.receive
import io.ktor.server.response.header
import io.ktor.server.response.respondBytes
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One request, read whole, as the handlers see it. */
internal class Req(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    private val headerValues: Headers,
    val body: ByteArray,
) {
    fun param(name: String): String? = query[name]?.firstOrNull()
    fun header(name: String): String? = headerValues[name]
    fun headers(name: String): List<String> = headerValues.getAll(name).orEmpty()
    val bearer: String? get() = header("Authorization")?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()

    /** The body as JSON; null when empty, a 400 when it is not JSON. */
    fun json(): JsonElement? {
        if (body.isEmpty()) return null
        return try {
            Json.parseToJsonElement(body.decodeToString())
        } catch (e: Exception) {
            throw PgError(400, "PGRST102", "Empty or invalid json")
        }
    }
}

internal class Resp(
    val status: Int,
    val body: ByteArray = ByteArray(0),
    val contentType: String? = null,
    val headers: Map<String, String> = emptyMap(),
) {
    companion object {
        fun json(status: Int, value: JsonElement, headers: Map<String, String> = emptyMap()) =
            Resp(status, value.toString().encodeToByteArray(), "application/json; charset=utf-8", headers)

        fun html(status: Int, html: String) = Resp(status, html.encodeToByteArray(), "text/html; charset=utf-8")
    }
}

/** An email the BFF stand-in "sent" (nothing leaves this machine). */
data class SentEmail(val to: String, val subject: String, val text: String)

/**
 * The Supabase project, BFF and analytics sink the app talks to, in memory, on loopback.
 *
 * The app's settings take [baseUrl] (after [start]) for all three: Supabase URL = baseUrl, BFF base URL = baseUrl
 * (no trailing `/`; the app appends `/api/...`), analytics host = baseUrl (the app appends `/capture/`).
 * Nothing is seeded: users sign up, organizations are created through the `create_organization` RPC.
 *
 * [seatsByPlan]: members (active or invited) an organization's plan allows; [trialDays]: length of the trial
 * subscription a new organization starts with.
 */
class StandInBackend(
    val seatsByPlan: Map<String, Int> = mapOf("autonomo" to 1, "equipe" to 10),
    val trialDays: Int = 14,
) {
    private val lock = Any()
    internal val tables = Tables()
    internal val auth = AuthStandIn(this)
    private val postgrest = PostgrestStandIn(this)
    private val storage = StorageStandIn(this)
    private val bff = BffStandIn(this)
    private val events = mutableListOf<JsonObject>()
    internal val emails = mutableListOf<SentEmail>()
    private val requests = mutableListOf<Req>()
    private var server: EmbeddedServer<*, *>? = null

    /** `http://127.0.0.1:<port>`, once started. */
    var baseUrl: String = ""
        private set

    /** Starts listening on 127.0.0.1:[port] (0 = any free port) and returns the base URL. */
    fun start(port: Int = 0): String {
        check(server == null) { "already started" }
        val s = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            intercept(ApplicationCallPipeline.Call) { respond(call) }
        }
        s.start(wait = false)
        val bound = runBlocking { s.engine.resolvedConnectors().first().port }
        server = s
        baseUrl = "http://127.0.0.1:$bound"
        return baseUrl
    }

    fun stop() {
        server?.stop(0, 1000)
        server = null
    }

    // ---- test hooks -------------------------------------------------------------------------------------------

    /** The analytics events received on `/capture/`, oldest first (each one batch entry as sent). */
    fun capturedEvents(): List<JsonObject> = synchronized(lock) { events.toList() }

    /**
     * Turns the password reset last requested for [email] (through `/auth/v1/recover`) into the link the email would
     * carry, after following it: [redirectTo] with the new session in the fragment
     * (`#access_token=…&refresh_token=…&type=recovery`). Null when no reset is pending. The reset is used up.
     */
    fun recoveryLink(email: String, redirectTo: String): String? = synchronized(lock) { auth.takeLink(email, "recovery", redirectTo) }

    /** As [recoveryLink], for the invitation sent when a member was invited through the BFF (`type=invite`). */
    fun inviteLink(email: String, redirectTo: String): String? = synchronized(lock) { auth.takeLink(email, "invite", redirectTo) }

    /** How many [method] requests for [path] whose query holds each entry of [query] have come in. */
    fun served(method: String, path: String, query: Map<String, String>): Int = synchronized(lock) {
        requests.count { r -> r.method == method && r.path == path && query.all { (k, v) -> r.param(k) == v } }
    }

    /** Emails the BFF stand-in "sent" (quote emails), oldest first. */
    fun sentEmails(): List<SentEmail> = synchronized(lock) { emails.toList() }

    /** The rows of a table as `select=*` shows them, ignoring row-level rules. */
    fun rows(table: String): List<JsonObject> = synchronized(lock) {
        tables.rows(table).map { row -> JsonObject(row.toMap()) }
    }

    /** Creates a confirmed user with a profile, as a sign-up through the app would; returns its id. */
    fun signUp(email: String, password: String, nome: String): String = synchronized(lock) {
        auth.createUser(email, password, nome).id
    }

    // ---- dispatch ---------------------------------------------------------------------------------------------

    private suspend fun respond(call: ApplicationCall) {
        val path = call.request.path()
        val req = Req(
            method = call.request.httpMethod.value,
            path = path,
            query = call.request.queryParameters.entries().associate { it.key to it.value },
            headerValues = call.request.headers,
            body = call.receive<ByteArray>(),
        )
        val resp = synchronized(lock) {
            requests += req
            when {
                path.startsWith("/rest/v1/") -> postgrest.handle(req, path.removePrefix("/rest/v1/"))
                path.startsWith("/auth/v1/") -> auth.handle(req, path.removePrefix("/auth/v1/"))
                path.startsWith("/storage/v1/") -> storage.handle(req, path.removePrefix("/storage/v1/"))
                path.startsWith("/api/") || path.startsWith("/share/") || path.startsWith("/billing/") -> bff.handle(req)
                path.trimEnd('/') == "/capture" && req.method == "POST" -> capture(req)
                else -> Resp.json(404, buildJsonObject { put("message", "no route for ${req.method} $path") })
            }
        }
        resp.headers.forEach { (k, v) -> call.response.header(k, v) }
        call.respondBytes(resp.body, resp.contentType?.let { ContentType.parse(it) }, HttpStatusCode.fromValue(resp.status))
    }

    /** PostHog's batch capture: `{"api_key":…, "batch":[{event, timestamp, properties}]}`. */
    private fun capture(req: Req): Resp {
        val body = runCatching { req.json() as? JsonObject }.getOrNull()
        val batch = body?.get("batch") as? JsonArray
        if (body?.get("api_key").textOrNull().isNullOrEmpty() || batch == null) {
            return Resp.json(400, buildJsonObject { put("type", "validation_error"); put("detail", "api_key and batch are required") })
        }
        events += batch.filterIsInstance<JsonObject>()
        return Resp.json(200, buildJsonObject { put("status", 1) })
    }
}

/** The start command: `StandInBackendKt [port]` serves until the process ends. */
fun main(args: Array<String>) {
    val backend = StandInBackend()
    val url = backend.start(args.firstOrNull()?.toIntOrNull() ?: 0)
    Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
    println("Stand-in backend listening on $url")
    Thread.currentThread().join()
}
