// Stand-in for the hosted Supabase/BFF/analytics services, used by the tests and the run command (not part of the app).
// This file: `/storage/v1/...`, the private `org-assets` bucket: upload (with x-upsert), signed URLs, and the GET on a
// signed URL that serves the uploaded bytes. Objects under `org/{orgId}/...` are for that organization's members.
package org.dalvefen.stubs

import io.ktor.http.decodeURLPart
import io.ktor.http.encodeURLPathPart
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID

private class StoredObject(val id: String, val bytes: ByteArray, val contentType: String)
private class SignedGrant(val bucket: String, val path: String, val expiresAtMillis: Long)

private const val BUCKET = "org-assets"

internal class StorageStandIn(private val backend: StandInBackend) {
    private val random = SecureRandom()
    private val objects = mutableMapOf<String, StoredObject>()
    private val signed = mutableMapOf<String, SignedGrant>()

    fun handle(req: Req, rest: String): Resp = try {
        when {
            rest.startsWith("object/sign/") && req.method == "POST" -> sign(req, rest.removePrefix("object/sign/"))
            rest.startsWith("object/sign/") && req.method == "GET" -> download(req, rest.removePrefix("object/sign/"))
            // Only upload, signing and signed download are routed. A plain authenticated GET, a
            // list, a move or a delete of an object gets this stub's 404, where Supabase Storage
            // would serve it.
            rest.startsWith("object/") && (req.method == "POST" || req.method == "PUT") -> upload(req, rest.removePrefix("object/"))
            else -> throw StorageError(404, "not_found", "no route for ${req.method} /storage/v1/$rest")
        }
    } catch (e: StorageError) {
        error(e.status, e.error, e.message)
    } catch (e: PgError) {
        error(e.status, if (e.status == 401) "InvalidJWT" else "InvalidRequest", e.message)
    }

    private class StorageError(val status: Int, val error: String, override val message: String) : Exception(message)

    private fun error(status: Int, error: String, message: String) = Resp.json(status, buildJsonObject {
        put("statusCode", status)
        put("error", error)
        put("message", message)
    })

    /** `bucket/a/b/c` (URL-encoded segments) → bucket and decoded object path. */
    private fun split(rest: String): Pair<String, String> {
        val segments = rest.split('/').map { it.decodeURLPart() }
        val bucket = segments.first()
        if (bucket != BUCKET) throw StorageError(404, "Bucket not found", "Bucket not found")
        return bucket to segments.drop(1).joinToString("/")
    }

    /** Row-level rule of the bucket: the first two path segments are `org/{orgId}` of an org the caller is active in. */
    private fun requireAccess(req: Req, path: String) {
        val uid = backend.auth.callerForData(req)
        val parts = path.split('/')
        val orgId = parts.getOrNull(1)
        if (uid == null || parts.firstOrNull() != "org" || backend.tables.activeRole(uid, orgId) == null) {
            throw StorageError(403, "Unauthorized", "new row violates row-level security policy")
        }
    }

    private fun upload(req: Req, rest: String): Resp {
        val (bucket, path) = split(rest)
        requireAccess(req, path)
        val key = "$bucket/$path"
        val existing = objects[key]
        val upsert = req.header("x-upsert") == "true" || req.method == "PUT"
        if (existing != null && !upsert) throw StorageError(409, "Duplicate", "The resource already exists")
        val stored = StoredObject(existing?.id ?: UUID.randomUUID().toString(), req.body, req.header("Content-Type") ?: "application/octet-stream")
        objects[key] = stored
        return Resp.json(200, buildJsonObject {
            put("Id", stored.id)
            put("Key", key)
        })
    }

    private fun sign(req: Req, rest: String): Resp {
        val (bucket, path) = split(rest)
        requireAccess(req, path)
        if ("$bucket/$path" !in objects) throw StorageError(404, "not_found", "Object not found")
        val expiresIn = ((req.json() as? JsonObject)?.get("expiresIn")?.jsonPrimitive?.longOrNull) ?: 60L
        // The token is random URL-safe bytes kept in memory, where Supabase Storage signs a JWT. A
        // grant here lasts only while this process runs.
        val token = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(24).also { random.nextBytes(it) })
        signed[token] = SignedGrant(bucket, path, System.currentTimeMillis() + expiresIn * 1000)
        val encodedPath = path.split('/').joinToString("/") { it.encodeURLPathPart() }
        return Resp.json(200, buildJsonObject { put("signedURL", "/object/sign/$bucket/$encodedPath?token=$token") })
    }

    private fun download(req: Req, rest: String): Resp {
        val (bucket, path) = split(rest)
        val grant = signed[req.param("token") ?: ""]
        if (grant == null || grant.bucket != bucket || grant.path != path || grant.expiresAtMillis < System.currentTimeMillis()) {
            throw StorageError(400, "InvalidJWT", "invalid signature")
        }
        val stored = objects["$bucket/$path"] ?: throw StorageError(404, "not_found", "Object not found")
        return Resp(200, stored.bytes, stored.contentType)
    }
}
