// Stand-in for the hosted Supabase/BFF/analytics services, used by the tests and the run command (not part of the app).
// This file: the BFF (`/api/...`, the 12 endpoints the app calls), over the same data as the Supabase stand-in, with
// errors as `{"error":{"kind":…, "field":…}}`. Billing is not rebuilt: checkout, portal and store management answer
// with pages on this machine, and nothing here marks an organization paid (store verify answers the subscription as
// it stands). Shared quotes are served at `/share/{token}` (page) and `/share/{token}.pdf`.
package org.dalvefen.stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.put
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.security.SecureRandom
import java.time.Duration
import java.util.Base64
import java.util.Locale
import java.util.UUID

private class BffError(val status: Int, val kind: String?, val field: String? = null) : Exception(kind)
private class ShareGrant(val quoteId: String, val expiresAtMicros: Long)
private class Checkout(val orgId: String, val plan: String)

private val ROLES = setOf("owner", "admin", "administrativo", "supervisor", "tecnico")
private val PLANS = setOf("autonomo", "equipe")
private const val SHARE_DAYS = 30L

internal class BffStandIn(private val backend: StandInBackend) {
    private val tables get() = backend.tables
    private val random = SecureRandom()
    private val shares = mutableMapOf<String, ShareGrant>()
    private val checkouts = mutableMapOf<String, Checkout>()
    private val storeTokens = mutableMapOf<Pair<String, String>, String>()

    fun handle(req: Req): Resp = try {
        val p = req.path
        when {
            p.startsWith("/share/") && req.method == "GET" -> sharedQuote(p.removePrefix("/share/"))
            p.startsWith("/billing/") && req.method == "GET" -> billingPage(req, p.removePrefix("/billing/"))
            else -> api(req, p)
        }
    } catch (e: BffError) {
        Resp.json(e.status, buildJsonObject {
            put("error", buildJsonObject {
                put("kind", e.kind)
                e.field?.let { put("field", it) }
            })
        })
    }

    private fun api(req: Req, p: String): Resp {
        val uid = backend.auth.userIdFor(req.bearer) ?: throw BffError(401, "unauthorized")
        val quoteRoute = Regex("^/api/quotes/([^/]+)/(share|email)$").find(p)
        return when {
            req.method == "POST" && p == "/api/account/delete" -> deleteAccount(req, uid)
            req.method == "POST" && p == "/api/org/members" -> invite(req, uid)
            req.method == "GET" && p == "/api/org/invites/pending" -> pendingInvites(uid)
            req.method == "POST" && p == "/api/org/members/accept" -> accept(req, uid)
            req.method == "POST" && quoteRoute != null -> {
                val (quoteId, action) = quoteRoute.destructured
                if (action == "share") ok(shareJson(share(quoteId, uid))) else emailQuote(req, quoteId, uid)
            }
            req.method == "POST" && p == "/api/billing/checkout" -> {
                val orgId = requireOwner(req, uid)
                val plan = text(req, "plan")
                if (plan !in PLANS) throw BffError(400, "validation", "plan")
                val id = UUID.randomUUID().toString()
                checkouts[id] = Checkout(orgId, plan)
                ok(buildJsonObject { put("url", "${backend.baseUrl}/billing/checkout/$id") })
            }
            req.method == "POST" && p == "/api/billing/portal" -> {
                val orgId = requireOwner(req, uid)
                ok(buildJsonObject { put("url", "${backend.baseUrl}/billing/portal/$orgId") })
            }
            req.method == "POST" && p == "/api/billing/cancel" -> cancel(req, uid)
            req.method == "POST" && p == "/api/billing/store/account-token" -> {
                val orgId = requireMember(req, uid)
                val provider = text(req, "provider")
                val token = storeTokens.getOrPut(orgId to provider) { UUID.randomUUID().toString() }
                ok(buildJsonObject { put("token", token) })
            }
            req.method == "POST" && p == "/api/billing/store/manage-url" -> {
                val orgId = requireMember(req, uid)
                val query = listOf("orgId" to orgId, "provider" to text(req, "provider"), "productId" to text(req, "productId"))
                    .joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, Charsets.UTF_8)}" }
                ok(buildJsonObject { put("url", "${backend.baseUrl}/billing/store/manage?$query") })
            }
            req.method == "POST" && p == "/api/billing/store/verify" -> verify(req, uid)
            else -> throw BffError(404, "not_found")
        }
    }

    private fun ok(body: JsonObject) = Resp.json(200, body)

    private fun body(req: Req): JsonObject =
        runCatching { req.json() as? JsonObject }.getOrNull() ?: throw BffError(400, "validation", "request")

    private fun text(req: Req, field: String): String =
        body(req)[field].textOrNull()?.trim()?.takeIf { it.isNotEmpty() } ?: throw BffError(400, "validation", field)

    private fun requireMember(req: Req, uid: String): String {
        val orgId = text(req, "orgId")
        if (tables.activeRole(uid, orgId) == null) throw BffError(403, "forbidden")
        return orgId
    }

    private fun requireOwner(req: Req, uid: String): String {
        val orgId = text(req, "orgId")
        if (tables.activeRole(uid, orgId) != "owner") throw BffError(403, "forbidden")
        return orgId
    }

    private fun subscription(orgId: String): Row? = tables.rows("subscriptions").firstOrNull { it.text("org_id") == orgId }

    private fun seats(orgId: String): Int {
        val plan = subscription(orgId)?.text("plan") ?: "autonomo"
        return backend.seatsByPlan[plan] ?: 1
    }

    private fun deleteAccount(req: Req, uid: String): Resp {
        if (body(req)["confirmation"].textOrNull() != "DELETE") throw BffError(400, "validation", "confirmation")
        backend.auth.deleteUser(uid)
        return ok(buildJsonObject { put("deleted", true) })
    }

    /** Invites by email: the person gets an account if they have none, and a pending membership; a seat is taken. */
    private fun invite(req: Req, uid: String): Resp {
        val orgId = text(req, "orgId")
        val callerRole = tables.activeRole(uid, orgId)
        if (callerRole != "owner" && callerRole != "admin") throw BffError(403, "forbidden")
        val nome = text(req, "nome")
        val email = text(req, "email").lowercase()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw BffError(400, "validation", "email")
        val role = text(req, "role")
        if (role !in ROLES) throw BffError(400, "validation", "role")
        if (role == "owner" && callerRole != "owner") throw BffError(403, "forbidden")
        val user = backend.auth.userByEmail(email) ?: backend.auth.createUser(email, null, nome)
        val existing = tables.membership(user.id, orgId)
        if (existing != null && existing.text("status") != "revoked") throw BffError(409, "conflict")
        val taken = tables.rows("org_members").count { it.text("org_id") == orgId && it.text("status") in setOf("active", "pending") }
        if (taken >= seats(orgId)) throw BffError(402, "seat_limit_reached")
        val member = if (existing != null) {
            existing.apply {
                this["role"] = JsonPrimitive(role)
                this["status"] = JsonPrimitive("pending")
            }
        } else {
            tables.insert(
                "org_members",
                mapOf(
                    "org_id" to JsonPrimitive(orgId), "user_id" to JsonPrimitive(user.id),
                    "role" to JsonPrimitive(role), "status" to JsonPrimitive("pending"),
                ),
            )
        }
        backend.auth.recordLink(email, "invite")
        return ok(memberJson(member))
    }

    private fun memberJson(m: Row): JsonObject = buildJsonObject {
        listOf("id", "org_id", "user_id").forEach { put(it, m[it] ?: JsonNull) }
        put("nome", tables.byId("profiles", m.text("user_id"))?.text("nome") ?: "")
        put("email", backend.auth.emailOf(m.text("user_id")) ?: "")
        put("role", m["role"] ?: JsonNull)
        put("status", m["status"] ?: JsonNull)
    }

    private fun pendingInvites(uid: String): Resp {
        val invites = tables.rows("org_members").filter { it.text("user_id") == uid && it.text("status") == "pending" }.map { m ->
            val org = tables.byId("organizations", m.text("org_id"))
            buildJsonObject {
                put("org_id", m["org_id"]!!)
                put("org_nome", org?.text("nome") ?: "")
                put("role", m["role"]!!)
                put("status", m["status"]!!)
                put("invited_at", m["created_at"]!!)
            }
        }
        return ok(buildJsonObject { put("invites", JsonArray(invites)) })
    }

    private fun accept(req: Req, uid: String): Resp {
        val orgId = text(req, "orgId")
        val member = tables.membership(uid, orgId)?.takeIf { it.text("status") == "pending" } ?: throw BffError(404, "not_found")
        val active = tables.rows("org_members").count { it.text("org_id") == orgId && it.text("status") == "active" }
        if (active >= seats(orgId)) throw BffError(402, "seat_limit_reached")
        member["status"] = JsonPrimitive("active")
        return ok(memberJson(member))
    }

    private fun cancel(req: Req, uid: String): Resp {
        val orgId = requireOwner(req, uid)
        text(req, "reason")
        val sub = subscription(orgId) ?: throw BffError(404, "not_found")
        sub["cancel_at_period_end"] = JsonPrimitive(true)
        return ok(buildJsonObject { put("subscription", JsonObject(sub.toMap())) })
    }

    /** Store purchases are not checked with the store here, so nothing changes: the subscription is answered as it is. */
    private fun verify(req: Req, uid: String): Resp {
        val orgId = requireMember(req, uid)
        val provider = text(req, "provider")
        text(req, "productId")
        if (text(req, "accountToken") != storeTokens[orgId to provider]) throw BffError(400, "validation", "accountToken")
        val sub = subscription(orgId) ?: throw BffError(404, "not_found")
        return ok(buildJsonObject { put("subscription", JsonObject(sub.toMap())) })
    }

    private fun visibleQuote(quoteId: String, uid: String): Row {
        val quotes = tables.def("quotes")
        return tables.byId("quotes", quoteId)?.takeIf { tables.visible(quotes, it, uid) } ?: throw BffError(404, "not_found")
    }

    private fun share(quoteId: String, uid: String): Pair<String, ShareGrant> {
        visibleQuote(quoteId, uid)
        val token = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(18).also { random.nextBytes(it) })
        val grant = ShareGrant(quoteId, StandInClock.nowMicros() + Duration.ofDays(SHARE_DAYS).toNanos() / 1000)
        shares[token] = grant
        return token to grant
    }

    private fun shareJson(link: Pair<String, ShareGrant>): JsonObject = buildJsonObject {
        put("url", "${backend.baseUrl}/share/${link.first}")
        put("pdfUrl", "${backend.baseUrl}/share/${link.first}.pdf")
        put("expiresAt", StandInClock.text(link.second.expiresAtMicros))
    }

    private fun emailQuote(req: Req, quoteId: String, uid: String): Resp {
        val quote = visibleQuote(quoteId, uid)
        val to = text(req, "to")
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(to)) throw BffError(400, "validation", "to")
        val link = shareJson(share(quoteId, uid))
        val org = tables.byId("organizations", quote.text("org_id"))?.text("nome") ?: ""
        val lines = quoteLines(quote)
        backend.emails += SentEmail(
            to = to,
            subject = "Orçamento #${quote.text("numero")} - $org",
            text = (lines + "" + link["url"].textOrNull()!! + link["pdfUrl"].textOrNull()!!).joinToString("\n"),
        )
        return ok(buildJsonObject { put("sent", true) })
    }

    /** The quote as a few lines of text; the total as the app computes it (manual, or items less the discount). */
    private fun quoteLines(quote: Row): List<String> {
        fun num(e: JsonElement?) = (e as? JsonPrimitive)?.doubleOrNull ?: 0.0
        val customer = tables.byId("customers", quote.text("customer_id"))?.text("nome")
        val items = tables.rows("quote_items").filter { it.text("quote_id") == quote.text("id") }.sortedBy { num(it["ordem"]) }
        val sum = items.sumOf { num(it["preco_unitario"]) * num(it["quantidade"]) }
        val total = if (quote.text("total_mode") == "manual") num(quote["total_manual"]) else maxOf(0.0, sum - num(quote["desconto"]))
        return listOfNotNull(
            "Orçamento #${quote.text("numero")}",
            customer?.let { "Cliente: $it" },
            quote.text("validade")?.let { "Validade: $it" },
        ) + items.map { "${it.text("descricao")}: ${num(it["quantidade"])} x ${"%.2f".format(Locale.ROOT, num(it["preco_unitario"]))}" } +
            "Total: ${"%.2f".format(Locale.ROOT, total)}"
    }

    private fun sharedQuote(rest: String): Resp {
        val pdf = rest.endsWith(".pdf")
        val grant = shares[rest.removeSuffix(".pdf")]?.takeIf { it.expiresAtMicros > StandInClock.nowMicros() }
            ?: return Resp.html(404, "<p>Link not found or expired.</p>")
        val quote = tables.byId("quotes", grant.quoteId) ?: return Resp.html(404, "<p>Quote not found.</p>")
        val lines = quoteLines(quote)
        if (pdf) return Resp(200, pdfOf(lines), "application/pdf")
        return Resp.html(200, "<!doctype html><meta charset=\"utf-8\"><body>" + lines.joinToString("") { "<p>${escapeHtml(it)}</p>" })
    }

    private fun billingPage(req: Req, rest: String): Resp {
        val text = when {
            rest.startsWith("checkout/") -> checkouts[rest.removePrefix("checkout/")]?.let {
                "Checkout for plan ${it.plan} of organization ${it.orgId}. This stand-in takes no payment."
            }
            rest.startsWith("portal/") -> subscription(rest.removePrefix("portal/"))?.let {
                "Subscription: plan ${it.text("plan")}, status ${it.text("status")}. This stand-in manages no payment."
            } ?: "No subscription."
            rest == "store/manage" -> "Store subscription ${req.param("productId")} (${req.param("provider")}) of organization " +
                "${req.param("orgId")} is managed in the store, not here."
            else -> null
        } ?: return Resp.html(404, "<p>Not found.</p>")
        return Resp.html(200, "<!doctype html><meta charset=\"utf-8\"><body><p>${escapeHtml(text)}</p>")
    }

    private fun escapeHtml(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /** A one-page PDF with [lines] in Helvetica. */
    private fun pdfOf(lines: List<String>): ByteArray {
        fun esc(s: String) = s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val content = lines.mapIndexed { i, l -> "BT /F1 12 Tf 50 ${790 - i * 18} Td (${esc(l)}) Tj ET" }.joinToString("\n")
        val contentBytes = content.toByteArray(Charsets.ISO_8859_1)
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length ${contentBytes.size} >>\nstream\n$content\nendstream",
        )
        val out = ByteArrayOutputStream()
        fun write(s: String) = out.write(s.toByteArray(Charsets.ISO_8859_1))
        write("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o ->
            out.size().also { write("${i + 1} 0 obj\n$o\nendobj\n") }
        }
        val xref = out.size()
        write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { write("%010d 00000 n \n".format(it)) }
        write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toByteArray()
    }
}
