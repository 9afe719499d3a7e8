// Stand-in for the hosted Supabase/BFF/analytics services, used by the tests and the run command (not part of the app).
// This file: `/rest/v1/...`, the Postgrest subset that supabase-kt sends for the app's data sources (select lists with
// embedded resources, eq/neq/lt/lte/gt/gte/is/in filters, order, limit/offset, HEAD counts, inserts, updates, deletes)
// and the four RPCs the app calls.
package org.dalvefen.stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Duration

private sealed interface SelectItem
private data object AllColumns : SelectItem
private class ColumnItem(val alias: String?, val name: String) : SelectItem
private class EmbedItem(val alias: String?, val table: String, val items: List<SelectItem>) : SelectItem

private class Filter(val column: String, val op: String, val arg: String)
private class OrderTerm(val column: String, val descending: Boolean, val nullsFirst: Boolean)

/**
 * Only these names are kept out of the filters, so a logical `or=` or `and=` parameter, which
 * PostgREST reads as a combined filter, is checked here as a column name.
 */
private val RESERVED = setOf("select", "order", "limit", "offset", "columns", "on_conflict")
private val OPERATORS = setOf("eq", "neq", "lt", "lte", "gt", "gte", "is", "in")

internal class PostgrestStandIn(private val backend: StandInBackend) {
    private val tables get() = backend.tables

    fun handle(req: Req, rest: String): Resp = try {
        val uid = backend.auth.callerForData(req)
        if (rest.startsWith("rpc/")) rpc(rest.removePrefix("rpc/"), req, uid) else table(rest, req, uid)
    } catch (e: PgError) {
        Resp.json(e.status, buildJsonObject {
            put("code", e.code)
            put("details", JsonNull)
            put("hint", JsonNull)
            put("message", e.message)
        })
    }

    private fun table(name: String, req: Req, uid: String?): Resp {
        val t = tables.def(name)
        val prefer = req.headers("Prefer").flatMap { it.split(',') }.map { it.trim() }.toSet()
        val representation = "return=representation" in prefer
        val select = parseSelect(req.param("select") ?: "*").also { checkSelect(t, it) }
        val filters = req.query.filterKeys { it !in RESERVED }.flatMap { (column, values) ->
            t.column(column)
            values.map { v ->
                val op = v.substringBefore('.')
                // Only the eight operators in OPERATORS are accepted. `like`, `ilike`, `not.`
                // negation and the other operators PostgREST accepts get this 400 here.
                if (op !in OPERATORS) throw PgError(400, "PGRST100", "\"failed to parse filter ($v)\" (line 1, column 1)")
                Filter(column, op, v.substringAfter('.', ""))
            }
        }
        val matching = { r: Row -> tables.visible(t, r, uid) && filters.all { f -> matches(r[f.column], f) } }
        return when (req.method) {
            "GET", "HEAD" -> {
                val all = sort(t, tables.rows(name).filter(matching), req.param("order"))
                val offset = req.param("offset")?.toIntOrNull() ?: 0
                // Paging comes only from limit and offset. A `Range` request header, which
                // PostgREST also honours for paging, is ignored.
                val limit = req.param("limit")?.toIntOrNull() ?: Int.MAX_VALUE
                val page = all.drop(offset).take(limit)
                // Only `count=exact` gives a total. `count=planned` and `count=estimated`, which
                // PostgREST answers with an estimate, leave the total as `*`.
                val total = if ("count=exact" in prefer) all.size.toString() else "*"
                val range = if (page.isEmpty()) "*/$total" else "$offset-${offset + page.size - 1}/$total"
                if (req.method == "HEAD") {
                    Resp(200, headers = mapOf("Content-Range" to range))
                } else {
                    // The body is always an array. An `Accept: application/vnd.pgrst.object+json`
                    // header, which makes PostgREST answer with one object or a 406, is not looked
                    // at.
                    Resp.json(200, JsonArray(page.map { render(t, it, select, uid) }), mapOf("Content-Range" to range))
                }
            }
            "POST" -> insert(t, req, prefer, select, uid)
            "PATCH" -> {
                val patch = req.json() as? JsonObject ?: throw PgError(400, "PGRST102", "Empty or invalid json")
                patch.keys.forEach { t.column(it) }
                val targets = tables.rows(name).filter(matching).filter { tables.writable(t, it, uid) }
                val changed = targets.map { old ->
                    Row(old).also { row ->
                        row.putAll(patch)
                        onWrite(t, row, old)
                        if (!tables.writable(t, row, uid)) throw rlsError(t)
                        tables.check(t, row, replacing = old)
                    }
                }
                targets.zip(changed).forEach { (old, new) -> old.clear(); old.putAll(new) }
                if (representation) Resp.json(200, JsonArray(targets.map { render(t, it, select, uid) })) else Resp(204)
            }
            "DELETE" -> {
                val targets = tables.rows(name).filter(matching).filter { tables.writable(t, it, uid) }
                val shown = targets.map { render(t, it, select, uid) }
                targets.forEach { tables.delete(t, it) }
                if (representation) Resp.json(200, JsonArray(shown)) else Resp(204)
            }
            else -> throw PgError(405, "PGRST117", "Unsupported HTTP method: ${req.method}")
        }
    }

    /**
     * The body is a JSON array (or one object). Columns named in `columns=` but missing from a row get NULL, as in
     * PostgREST without `Prefer: missing=default`; columns not named get their DEFAULT.
     */
    private fun insert(t: TableDef, req: Req, prefer: Set<String>, select: List<SelectItem>, uid: String?): Resp {
        val objects = when (val body = req.json()) {
            is JsonArray -> body.map { it as? JsonObject ?: throw PgError(400, "PGRST102", "All object keys must match") }
            is JsonObject -> listOf(body)
            else -> throw PgError(400, "PGRST102", "Empty or invalid json")
        }
        val columns = req.param("columns")?.split(',')?.map { it.trim().trim('"') }?.filter { it.isNotEmpty() }?.toSet()
        columns?.forEach { t.column(it) }
        // Of the Prefer values, only missing=default and return=representation count here.
        // `resolution=merge-duplicates` and `on_conflict`, with which PostgREST turns the insert
        // into an upsert, make no difference.
        val missingDefault = "missing=default" in prefer
        val created = mutableListOf<Row>()
        for (obj in objects) {
            if (columns == null) obj.keys.forEach { t.column(it) }
            val row = tables.newRow(t, obj) { c ->
                when {
                    columns == null || missingDefault -> c.name !in obj
                    else -> c.name !in columns
                }
            }
            onWrite(t, row, null)
            if (!tables.writable(t, row, uid)) throw rlsError(t)
            tables.check(t, row, pending = created)
            created += row
        }
        tables.rows(t.name) += created
        return if ("return=representation" in prefer) {
            Resp.json(201, JsonArray(created.map { render(t, it, select, uid) }))
        } else {
            Resp(201)
        }
    }

    /** What the hosted database does by trigger: a quote gets its enviado_em when its status becomes enviado. */
    private fun onWrite(t: TableDef, row: Row, old: Row?) {
        if (t.name == "quotes" && row.text("status") == "enviado" && old?.text("status") != "enviado" && row.text("enviado_em") == null) {
            row["enviado_em"] = JsonPrimitive(StandInClock.now())
        }
    }

    private fun rlsError(t: TableDef) =
        PgError(403, "42501", "new row violates row-level security policy for table \"${t.name}\"")

    private fun matches(value: JsonElement?, f: Filter): Boolean {
        val v = value?.primitiveOrNull()
        return when (f.op) {
            "is" -> when (f.arg.lowercase()) {
                "null" -> v == null
                "true", "false" -> v != null && !v.isString && v.content == f.arg.lowercase()
                else -> throw PgError(400, "PGRST100", "\"failed to parse filter (is.${f.arg})\" (line 1, column 4)")
            }
            "in" -> v != null && listItems(f.arg).any { compareValue(v, it) == 0 }
            else -> {
                if (v == null) return false
                val c = compareValue(v, f.arg)
                when (f.op) {
                    "eq" -> c == 0
                    "neq" -> c != 0
                    "lt" -> c < 0
                    "lte" -> c <= 0
                    "gt" -> c > 0
                    else -> c >= 0
                }
            }
        }
    }

    private fun listItems(arg: String): List<String> {
        val inner = arg.trim().removePrefix("(").removeSuffix(")")
        if (inner.isEmpty()) return emptyList()
        val out = mutableListOf<String>()
        val cur = StringBuilder()
        var quoted = false
        for (ch in inner) {
            when {
                ch == '"' -> quoted = !quoted
                ch == ',' && !quoted -> { out += cur.toString(); cur.clear() }
                else -> cur.append(ch)
            }
        }
        out += cur.toString()
        return out
    }

    private fun sort(t: TableDef, rows: List<Row>, order: String?): List<Row> {
        if (order.isNullOrBlank()) return rows
        val terms = order.split(',').filter { it.isNotBlank() }.map { term ->
            val parts = term.trim().split('.')
            t.column(parts[0])
            val desc = parts.getOrNull(1) == "desc"
            val nullsFirst = when {
                "nullsfirst" in parts -> true
                "nullslast" in parts -> false
                else -> desc
            }
            OrderTerm(parts[0], desc, nullsFirst)
        }
        return rows.sortedWith { a, b ->
            for (term in terms) {
                val x = a[term.column]?.primitiveOrNull()
                val y = b[term.column]?.primitiveOrNull()
                val c = when {
                    x == null && y == null -> 0
                    x == null -> if (term.nullsFirst) -1 else 1
                    y == null -> if (term.nullsFirst) 1 else -1
                    else -> compareValue(x, y.content).let { if (term.descending) -it else it }
                }
                if (c != 0) return@sortedWith c
            }
            0
        }
    }

    /** One row as the select list asks: plain columns, `*`, and embedded rows (to-one as an object, to-many as an array). */
    private fun render(t: TableDef, row: Row, items: List<SelectItem>, uid: String?): JsonObject = buildJsonObject {
        for (item in items) {
            when (item) {
                AllColumns -> t.columns.forEach { put(it.name, row[it.name] ?: JsonNull) }
                is ColumnItem -> put(item.alias ?: item.name, row[t.column(item.name).name] ?: JsonNull)
                is EmbedItem -> {
                    val target = tables.def(item.table)
                    val key = item.alias ?: item.table
                    val toOne = t.keys.firstOrNull { it.target == target.name }
                    if (toOne != null) {
                        val parent = tables.byId(target.name, row.text(toOne.column))?.takeIf { tables.visible(target, it, uid) }
                        put(key, parent?.let { render(target, it, item.items, uid) } ?: JsonNull)
                    } else {
                        val toMany = target.keys.first { it.target == t.name }
                        val children = tables.rows(target.name)
                            .filter { it.text(toMany.column) == row.text("id") && tables.visible(target, it, uid) }
                        put(key, JsonArray(children.map { render(target, it, item.items, uid) }))
                    }
                }
            }
        }
    }

    /** Unknown columns and relations are a 400 even when no row comes back, as in PostgREST. */
    private fun checkSelect(t: TableDef, items: List<SelectItem>) {
        for (item in items) {
            when (item) {
                AllColumns -> Unit
                is ColumnItem -> t.column(item.name)
                is EmbedItem -> {
                    val target = tables.def(item.table)
                    if (t.keys.none { it.target == target.name } && target.keys.none { it.target == t.name }) {
                        throw PgError(
                            400, "PGRST200",
                            "Could not find a relationship between '${t.name}' and '${target.name}' in the schema cache",
                        )
                    }
                    checkSelect(target, item.items)
                }
            }
        }
    }

    private fun parseSelect(select: String): List<SelectItem> {
        val s = select.filterNot { it.isWhitespace() }
        val items = mutableListOf<SelectItem>()
        var depth = 0
        var start = 0
        for (i in s.indices) {
            when (s[i]) {
                '(' -> depth++
                ')' -> depth--
                ',' -> if (depth == 0) {
                    items += parseItem(s.substring(start, i))
                    start = i + 1
                }
            }
        }
        if (start < s.length) items += parseItem(s.substring(start))
        return items
    }

    private fun parseItem(s: String): SelectItem {
        if (s == "*") return AllColumns
        val paren = s.indexOf('(')
        // A `::type` cast on a plain column is stripped, and the value is given as stored, where
        // PostgREST would cast it.
        val head = if (paren < 0) s.substringBefore("::") else s.substring(0, paren)
        val alias = if (':' in head) head.substringBefore(':') else null
        // A `!hint` after the name is dropped. `!inner` does not filter out parents without
        // children, and a foreign-key hint does not choose between relations as it would in
        // PostgREST; render takes the first matching key.
        val name = head.substringAfter(':').substringBefore('!')
        if (paren < 0) return ColumnItem(alias, name)
        return EmbedItem(alias, name, parseSelect(s.substring(paren + 1, s.lastIndexOf(')'))))
    }

    private fun rpc(name: String, req: Req, uid: String?): Resp {
        val args = req.json() as? JsonObject ?: JsonObject(emptyMap())
        fun arg(n: String): String = args[n].textOrNull()
            ?: throw PgError(400, "22023", "missing argument $n for function public.$name")
        if (uid == null) throw PgError(401, "42501", "permission denied for function $name")
        return when (name) {
            "create_organization" -> {
                val org = tables.insert("organizations", mapOf("nome" to JsonPrimitive(arg("p_nome")), "slug" to JsonPrimitive(arg("p_slug"))))
                val orgId = org.text("id")!!
                tables.insert(
                    "org_members",
                    mapOf(
                        "org_id" to JsonPrimitive(orgId), "user_id" to JsonPrimitive(uid),
                        "role" to JsonPrimitive("owner"), "status" to JsonPrimitive("active"),
                    ),
                )
                val trialEnds = StandInClock.nowMicros() + Duration.ofDays(backend.trialDays.toLong()).toNanos() / 1000
                tables.insert(
                    "subscriptions",
                    mapOf("org_id" to JsonPrimitive(orgId), "trial_ends_at" to JsonPrimitive(StandInClock.text(trialEnds))),
                )
                Resp.json(200, JsonPrimitive(orgId))
            }
            "next_quote_number" -> {
                val orgId = arg("p_org_id")
                if (tables.activeRole(uid, orgId) == null) throw PgError(403, "42501", "not a member of organization $orgId")
                val last = tables.rows("quotes").filter { it.text("org_id") == orgId }
                    .mapNotNull { it.text("numero")?.toDoubleOrNull()?.toInt() }.maxOrNull() ?: 0
                Resp.json(200, JsonPrimitive(last + 1))
            }
            "ensure_job_receivable" -> {
                val jobs = tables.def("jobs")
                val job = tables.byId("jobs", arg("p_job_id"))?.takeIf { tables.visible(jobs, it, uid) }
                    ?: throw PgError(404, "P0002", "job ${arg("p_job_id")} not found")
                if (tables.rows("receivables").none { it.text("job_id") == job.text("id") }) {
                    tables.insert(
                        "receivables",
                        mapOf(
                            "org_id" to job["org_id"], "job_id" to job["id"],
                            "valor" to (job["valor_cobranca"]?.primitiveOrNull() ?: JsonPrimitive(0)),
                            "vencimento" to JsonPrimitive(StandInClock.today()),
                        ),
                    )
                }
                Resp(204)
            }
            "org_member_directory" -> {
                val orgId = arg("p_org_id")
                val members = if (tables.activeRole(uid, orgId) == null) {
                    emptyList()
                } else {
                    tables.rows("org_members").filter { it.text("org_id") == orgId }
                }
                Resp.json(200, JsonArray(members.map { m ->
                    buildJsonObject {
                        put("id", m["id"]!!)
                        put("org_id", m["org_id"]!!)
                        put("user_id", m["user_id"]!!)
                        put("nome", tables.byId("profiles", m.text("user_id"))?.text("nome") ?: "")
                        put("email", backend.auth.emailOf(m.text("user_id")) ?: "")
                        put("role", m["role"]!!)
                        put("status", m["status"]!!)
                    }
                }))
            }
            else -> throw PgError(404, "PGRST202", "Could not find the function public.$name in the schema cache")
        }
    }
}
