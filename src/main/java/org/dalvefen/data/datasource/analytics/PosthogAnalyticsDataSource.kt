/*
 * Queues analytics events in a local store and posts them in batches as JSON to the capture
 * endpoint. enqueue and enqueueIdentify persist each event on the scope's coroutines, stamping it
 * with the current distinct id, then call flushNow once the store holds at least batchSize events.
 * flushNow holds the mutex while it takes up to batchSize pending events and passes them to
 * sendBatch, which retries send with growing delays. Success removes the batch from the store;
 * failure raises its attempt counts and lets the store drop events past maxAttempts. Properties
 * are kept as JSON strings and decoded again when building payloads or draining.
 */
package org.dalvefen.data.datasource.analytics

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

import org.dalvefen.data.AnalyticsConfig
import org.dalvefen.data.datasource.AnalyticsRemoteDataSource
import org.dalvefen.domain.model.AnalyticsEvent
import org.dalvefen.domain.model.AnalyticsUser
import org.dalvefen.domain.model.QueuedAnalyticsEvent
import org.dalvefen.domain.repository.AnalyticsEventStore

/**
 * When engine is null the client uses Ktor's default engine; the default scope uses a
 * SupervisorJob, so one failed launched job does not cancel the others.
 */
class PosthogAnalyticsDataSource(
    private val config: AnalyticsConfig,
    private val store: AnalyticsEventStore,
    private val idGenerator: () -> String = { newEventId() },
    engine: HttpClientEngine? = null,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : AnalyticsRemoteDataSource {
    private val client =
        if (engine != null) {
            HttpClient(engine) { installAnalyticsJson() }
        } else {
            HttpClient { installAnalyticsJson() }
        }

    private val mutex = Mutex()
    // Copied into each event when it is persisted, so events queued before an identify keep the id
    // that was current then.
    private var distinctId: String = ANONYMOUS_ID

    private fun HttpClientConfig<*>.installAnalyticsJson() {
        install(ContentNegotiation) {
            json(
                Json {
                    ignoreUnknownKeys = true
                },
            )
        }
    }

    // Does nothing while analytics is disabled; otherwise it returns at once and the store write
    // happens on the scope.
    override fun enqueue(event: AnalyticsEvent) {
        if (!config.isEnabled) return
        scope.launch {
            persist(event)
            if (store.count() >= config.batchSize) flushNow()
        }
    }

    override fun enqueueIdentify(user: AnalyticsUser) {
        if (!config.isEnabled) return
        scope.launch {
            // Set before persist so the identify event itself already carries the new user's id.
            distinctId = user.distinctId
            persist(AnalyticsEvent(IDENTIFY_EVENT, userProperties(user)))
            if (store.count() >= config.batchSize) flushNow()
        }
    }

    /** Flush sequenciado no dispatcher do scope. */
    override fun flush() {
        scope.launch { flushNow() }
    }

    override fun reset() {
        scope.launch {
            mutex.withLock { distinctId = ANONYMOUS_ID }
            // The store is cleared after the lock is released.
            store.clear()
        }
    }

    // Reads up to batchSize pending events and decodes them; unlike flushNow, it never calls
    // remove.
    override suspend fun drainPending(): List<AnalyticsEvent> =
        store.pending(config.batchSize).map { it.toEvent() }

    private suspend fun persist(event: AnalyticsEvent) {
        store.enqueue(
            QueuedAnalyticsEvent(
                id = idGenerator(),
                eventName = event.name,
                distinctId = distinctId,
                propertiesJson = encodeProperties(event.properties),
                createdAt = Clock.System.now().toString(),
            ),
        )
    }

    private suspend fun flushNow() {
        mutex.withLock {
            val pending = store.pending(config.batchSize)
            // This return leaves flushNow from inside the inline withLock, which still releases
            // the mutex.
            if (pending.isEmpty()) return
            val sent = sendBatch(pending)
            if (sent) {
                store.remove(pending.map { it.id })
            } else {
                // Mensagem breve (sem PII) — o corpo da resposta nao e incluido.
                store.incrementAttempts(pending.map { it.id })
                store.dropExhausted(config.maxAttempts)
                println("AcmeAnalytics: keeping ${pending.size} events queued, send failed")
            }
        }
    }

    private suspend fun sendBatch(batch: List<QueuedAnalyticsEvent>): Boolean {
        // With maxRetries 3 and retryBackoffMs 500, send runs at most three times, with waits of
        // 500 and 1000 ms between tries; with maxRetries 0 nothing is sent and the result is
        // false.
        repeat(config.maxRetries) { attempt ->
            if (send(batch)) return true
            // No wait after the last attempt.
            if (attempt + 1 >= config.maxRetries) return false
            delay(config.retryBackoffMs * (attempt + 1))
            // Stops retrying once the scope is no longer active.
            if (!scope.isActive) return false
        }
        return false
    }

    /** Unico ponto de I/O de rede. */
    private suspend fun send(batch: List<QueuedAnalyticsEvent>): Boolean {
        val body =
            buildJsonObject {
                put("api_key", config.apiKey)
                put("batch", JsonArray(batch.map { it.toPayload() }))
            }
        return try {
            val response =
                client.post("${config.host}/capture/") {
                    contentType(ContentType.Application.Json)
                    setBody(body.toString())
                }
            // Only 200 and 202 count as delivered; any other status or a thrown exception yields
            // false, so the batch stays queued.
            response.status == HttpStatusCode.OK || response.status == HttpStatusCode.Accepted
        } catch (e: Exception) {
            false
        }
    }

    // platform and app_version fall back to the config values when the user has none; other null
    // fields are stored as JSON null.
    private fun userProperties(user: AnalyticsUser): Map<String, Any?> =
        mapOf(
            "email" to user.email,
            "nome" to user.nome,
            "org_id" to user.orgId,
            "org_nome" to user.orgNome,
            "plan" to user.plan,
            "role" to user.role,
            "locale" to user.locale,
            "platform" to (user.platform ?: config.platform),
            "app_version" to (user.appVersion ?: config.appVersion),
            "is_team_member" to user.isTeamMember,
        )

    // Each event goes out under the id and the time it was queued with.
    private fun QueuedAnalyticsEvent.toPayload(): JsonObject =
        buildJsonObject {
            put("event", eventName)
            put("timestamp", createdAt)
            put(
                "properties",
                buildJsonObject {
                    put("distinct_id", distinctId)
                    put("api_key", config.apiKey)
                    put("app_version", config.appVersion)
                    put("platform", config.platform)
                    // Decoded event properties are put after the defaults, so a stored key with
                    // the same name replaces distinct_id, api_key, app_version or platform.
                    decodeProperties(propertiesJson).forEach { (key, value) -> put(key, value.toJsonPrimitive()) }
                },
            )
        }

    private fun QueuedAnalyticsEvent.toEvent(): AnalyticsEvent =
        AnalyticsEvent(name = eventName, properties = decodeProperties(propertiesJson))

    // Values that are not null, Boolean, Number or JsonPrimitive, such as lists or maps, are
    // stored as their toString text.
    private fun encodeProperties(properties: Map<String, Any?>): String =
        JsonObject(properties.mapValues { (_, value) -> value.toJsonPrimitive() }).toString()

    private fun decodeProperties(encoded: String): Map<String, Any?> =
        try {
            // A string that is malformed or not a JSON object yields an empty map instead of an
            // exception; values come back as JsonElement.
            Json.parseToJsonElement(encoded).jsonObject.toMap()
        } catch (_: Exception) {
            emptyMap()
        }

    private fun Any?.toJsonPrimitive(): JsonPrimitive =
        when (this) {
            // The cast selects the nullable String overload, which gives JSON null.
            null -> JsonPrimitive(null as String?)
            // Properties read back from the queue are already JSON values: sent as they are.
            is JsonPrimitive -> this
            is Boolean -> JsonPrimitive(this)
            is Number -> JsonPrimitive(this)
            else -> JsonPrimitive(toString())
        }

    companion object {
        const val ANONYMOUS_ID = "anonymous"
        /**
         * The dollar sign is escaped, so the name is the literal text with a leading dollar sign.
         */
        const val IDENTIFY_EVENT = "\$identify"
        val supportedEvents: List<String> = listOf("app_opened", "screen_viewed", "error_occurred")

        /**
         * Builds the id from the current instant and a random number from 0 to 999999, joined by a
         * hyphen.
         */
        private fun newEventId(): String =
            "${Clock.System.now()}-${kotlin.random.Random.nextInt(1_000_000)}"
    }
}
