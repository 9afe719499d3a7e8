// Stand-in for the hosted Supabase/BFF/analytics services, used by the tests and the run command (not part of the app).
// This file: the in-memory tables behind the Postgrest stand-in (the schema derived from the app's DTOs and queries),
// column defaults, foreign keys with their delete rules, and the row-level scoping of each table.
package org.dalvefen.stubs

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

internal typealias Row = LinkedHashMap<String, JsonElement>

/** A PostgREST-style failure: HTTP status, Postgres/PostgREST code and message. */
internal class PgError(val status: Int, val code: String, override val message: String) : Exception(message)

internal class Column(val name: String, val notNull: Boolean = false, val default: (() -> JsonElement)? = null)

internal class ForeignKey(val column: String, val target: String, val cascade: Boolean)

/**
 * [parentKey]: for child tables without org_id, the foreign key whose parent row decides who sees the row.
 */
internal class TableDef(
    val name: String,
    val columns: List<Column>,
    val keys: List<ForeignKey> = emptyList(),
    val parentKey: String? = null,
    val unique: List<String> = listOf("id"),
) {
    fun column(n: String): Column =
        columns.firstOrNull { it.name == n } ?: throw PgError(400, "42703", "column $name.$n does not exist")
}

/** Timestamps as Postgres prints timestamptz, strictly increasing so that created_at orders rows. */
internal object StandInClock {
    private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'+00:00'").withZone(ZoneOffset.UTC)
    private var last = 0L

    @Synchronized
    fun nowMicros(): Long {
        val now = Instant.now().let { it.epochSecond * 1_000_000 + it.nano / 1000 }
        // Each call returns a distinct, later microsecond, unlike Postgres now(), which gives the
        // same transaction start time to every row written in one transaction.
        last = maxOf(now, last + 1)
        return last
    }

    fun now(): String = text(nowMicros())

    fun text(micros: Long): String =
        format.format(Instant.ofEpochSecond(Math.floorDiv(micros, 1_000_000L), Math.floorMod(micros, 1_000_000L) * 1000))

    fun today(): String = LocalDate.now(ZoneOffset.UTC).toString()
}

private val random = SecureRandom()

private fun id() = Column("id", true) { JsonPrimitive(UUID.randomUUID().toString()) }
private fun req(name: String) = Column(name, true)
private fun opt(name: String) = Column(name)
private fun def(name: String, value: JsonElement) = Column(name, true) { value }
private fun def(name: String, value: String) = def(name, JsonPrimitive(value))
private fun def(name: String, value: Number) = def(name, JsonPrimitive(value))
private fun def(name: String, value: Boolean) = def(name, JsonPrimitive(value))
private fun now(name: String) = Column(name, true) { JsonPrimitive(StandInClock.now()) }
private fun orgKey() = ForeignKey("org_id", "organizations", cascade = true)

/** The code printed on an asset's label: the server fills it in, inserts never send it. */
private fun qrCode(): String {
    val alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    return "AT-" + (1..10).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")
}

internal val SCHEMA: Map<String, TableDef> = listOf(
    TableDef("profiles", listOf(req("id"), req("nome"), def("telefone", ""), opt("avatar_path"), def("locale", "pt-BR"), now("created_at"))),
    TableDef(
        "organizations",
        listOf(id(), req("nome"), req("slug"), def("telefone", ""), opt("logo_path"), now("created_at")),
        unique = listOf("id", "slug"),
    ),
    TableDef(
        "org_members",
        listOf(id(), req("org_id"), req("user_id"), req("role"), def("status", "pending"), now("created_at")),
        listOf(orgKey(), ForeignKey("user_id", "profiles", cascade = true)),
    ),
    TableDef(
        "subscriptions",
        listOf(
            id(), req("org_id"), def("plan", "autonomo"), def("status", "trial"), opt("trial_ends_at"),
            opt("current_period_start"), opt("current_period_end"), def("cancel_at_period_end", false), now("created_at"),
        ),
        listOf(orgKey()),
    ),
    TableDef(
        "customers",
        listOf(
            id(), req("org_id"), req("nome"), def("documento", ""), def("telefone", ""), def("email", ""),
            def("endereco", JsonObject(emptyMap())), def("notas", ""), def("ativo", true), opt("deleted_at"), now("created_at"),
        ),
        listOf(orgKey()),
    ),
    TableDef("service_catalog", listOf(id(), req("org_id"), req("nome"), now("created_at")), listOf(orgKey())),
    TableDef(
        "assets",
        listOf(
            id(), req("org_id"), opt("customer_id"), req("descricao"), def("numero_serie", ""), def("numero_nf", ""),
            opt("foto_path"), Column("qr_code", true) { JsonPrimitive(qrCode()) }, opt("deleted_at"), now("created_at"),
        ),
        listOf(orgKey(), ForeignKey("customer_id", "customers", cascade = false)),
    ),
    TableDef(
        "quotes",
        listOf(
            id(), req("org_id"), opt("customer_id"), req("numero"), def("status", "rascunho"), opt("validade"),
            def("desconto", 0), opt("condicao_pagamento"), def("total_mode", "calculado"), def("total_manual", 0),
            opt("motivo_perda"), def("notas", ""), opt("enviado_em"), opt("deleted_at"), now("created_at"),
        ),
        listOf(orgKey(), ForeignKey("customer_id", "customers", cascade = false)),
    ),
    TableDef(
        "quote_items",
        listOf(
            id(), req("quote_id"), req("descricao"), def("quantidade", 1), def("horas", 0), def("preco_unitario", 0),
            def("materiais", ""), def("ordem", 0), now("created_at"),
        ),
        listOf(ForeignKey("quote_id", "quotes", cascade = true)),
        parentKey = "quote_id",
    ),
    TableDef(
        "jobs",
        listOf(
            id(), req("org_id"), opt("customer_id"), opt("quote_id"), req("titulo"), def("status", "agendado"),
            def("tipo", "execucao"), def("origin", "manual"), opt("assigned_to"), opt("scheduled_for"), def("descricao", ""),
            opt("valor_cobranca"), opt("valor_orcamento"), opt("deleted_at"), now("created_at"),
        ),
        listOf(orgKey(), ForeignKey("customer_id", "customers", cascade = false), ForeignKey("quote_id", "quotes", cascade = false)),
    ),
    TableDef(
        "job_notes",
        listOf(id(), req("job_id"), req("user_id"), req("texto"), now("created_at")),
        listOf(ForeignKey("job_id", "jobs", cascade = true)),
        parentKey = "job_id",
    ),
    TableDef(
        "job_materials",
        listOf(id(), req("job_id"), req("descricao"), def("quantidade", 1), def("custo", 0), now("created_at")),
        listOf(ForeignKey("job_id", "jobs", cascade = true)),
        parentKey = "job_id",
    ),
    TableDef(
        "time_entries",
        listOf(id(), req("job_id"), req("user_id"), now("started_at"), opt("ended_at"), now("created_at")),
        listOf(ForeignKey("job_id", "jobs", cascade = true)),
        parentKey = "job_id",
    ),
    TableDef(
        "receivables",
        listOf(
            id(), req("org_id"), opt("job_id"), def("valor", 0), opt("vencimento"), def("status", "aberto"), opt("metodo"),
            opt("pago_em"), def("notas", ""), now("created_at"),
        ),
        listOf(orgKey(), ForeignKey("job_id", "jobs", cascade = false)),
    ),
    TableDef(
        "checklist_templates",
        listOf(id(), req("org_id"), req("nome"), now("created_at")),
        listOf(orgKey()),
    ),
    TableDef(
        "checklist_items",
        listOf(id(), req("template_id"), req("descricao"), def("ordem", 0)),
        listOf(ForeignKey("template_id", "checklist_templates", cascade = true)),
        parentKey = "template_id",
    ),
    TableDef(
        "maintenance_plans",
        listOf(
            id(), req("org_id"), req("asset_id"), opt("customer_id"), req("titulo"), req("intervalo_dias"),
            req("proxima_execucao"), opt("contrato_fim"), opt("checklist_template_id"), def("ativo", true), now("created_at"),
        ),
        listOf(
            orgKey(), ForeignKey("asset_id", "assets", cascade = true), ForeignKey("customer_id", "customers", cascade = false),
            ForeignKey("checklist_template_id", "checklist_templates", cascade = false),
        ),
    ),
    TableDef(
        "checklist_runs",
        listOf(id(), req("job_id"), opt("template_id"), req("org_id"), opt("completed_at"), opt("completed_by"), now("created_at")),
        listOf(orgKey(), ForeignKey("job_id", "jobs", cascade = true), ForeignKey("template_id", "checklist_templates", cascade = false)),
    ),
    TableDef(
        "checklist_run_items",
        listOf(id(), req("run_id"), req("descricao"), def("feito", false), def("observacao", ""), def("ordem", 0)),
        listOf(ForeignKey("run_id", "checklist_runs", cascade = true)),
        parentKey = "run_id",
    ),
).associateBy { it.name }

internal fun JsonElement?.textOrNull(): String? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull

internal fun Row.text(column: String): String? = this[column].textOrNull()

/** The rows of every table, with the row-level rules the hosted database applies through RLS. */
internal class Tables {
    private val rows: Map<String, MutableList<Row>> = SCHEMA.keys.associateWith { mutableListOf() }

    fun def(table: String): TableDef =
        SCHEMA[table] ?: throw PgError(404, "PGRST205", "Could not find the table 'public.$table' in the schema cache")

    fun rows(table: String): MutableList<Row> = rows.getValue(def(table).name)

    fun byId(table: String, id: String?): Row? = id?.let { rows(table).firstOrNull { r -> r.text("id") == it } }

    /** A new row with the column defaults for every column [values] leaves out; checks NOT NULL and UNIQUE. */
    fun newRow(t: TableDef, values: Map<String, JsonElement?>, useDefaults: (Column) -> Boolean = { it.name !in values }): Row {
        val row = Row()
        // Only the table's declared columns are copied, so keys in values that name no column are
        // dropped silently, where PostgREST rejects the request with PGRST204.
        for (c in t.columns) {
            row[c.name] = if (useDefaults(c)) c.default?.invoke() ?: JsonNull else values[c.name] ?: JsonNull
        }
        return row
    }

    // No foreign key is checked here, so a row may point at a parent that does not exist, where
    // Postgres would fail with 23503.
    fun check(t: TableDef, row: Row, replacing: Row? = null, pending: List<Row> = emptyList()) {
        for (c in t.columns) {
            if (c.notNull && row[c.name].let { it == null || it is JsonNull }) {
                throw PgError(400, "23502", "null value in column \"${c.name}\" of relation \"${t.name}\" violates not-null constraint")
            }
        }
        for (u in t.unique) {
            val v = row.text(u) ?: continue
            if ((rows(t.name) + pending).any { it !== replacing && it !== row && it.text(u) == v }) {
                throw PgError(409, "23505", "duplicate key value violates unique constraint \"${t.name}_${u}_key\"")
            }
        }
    }

    /** Inserts a row as the service itself would (no row-level check). */
    fun insert(table: String, values: Map<String, JsonElement?>): Row {
        val t = def(table)
        return newRow(t, values).also { check(t, it); rows(table) += it }
    }

    /** Deletes [row] and applies each foreign key's ON DELETE rule (CASCADE or SET NULL) to the rows that point at it. */
    fun delete(t: TableDef, row: Row) {
        rows(t.name).removeIf { it === row }
        val id = row.text("id") ?: return
        for (child in SCHEMA.values) {
            for (k in child.keys.filter { it.target == t.name }) {
                for (r in rows(child.name).filter { it.text(k.column) == id }) {
                    if (k.cascade) delete(child, r) else r[k.column] = JsonNull
                }
            }
        }
    }

    fun membership(userId: String?, orgId: String?): Row? =
        rows("org_members").firstOrNull { it.text("user_id") == userId && it.text("org_id") == orgId && userId != null }

    fun activeRole(userId: String?, orgId: String?): String? =
        membership(userId, orgId)?.takeIf { it.text("status") == "active" }?.text("role")

    /** What a signed-in user ([uid]; null = anon) may read, as the policies of the hosted project would allow. */
    fun visible(t: TableDef, row: Row, uid: String?): Boolean {
        if (uid == null) return false
        return when (t.name) {
            "profiles" -> row.text("id") == uid ||
                rows("org_members").any { m -> m.text("user_id") == row.text("id") && activeRole(uid, m.text("org_id")) != null }
            "organizations" -> activeRole(uid, row.text("id")) != null
            "org_members" -> row.text("user_id") == uid || activeRole(uid, row.text("org_id")) != null
            else -> {
                val parentKey = t.parentKey
                if (parentKey == null) {
                    activeRole(uid, row.text("org_id")) != null
                } else {
                    val parentTable = def(t.keys.first { it.column == parentKey }.target)
                    val parent = byId(parentTable.name, row.text(parentKey))
                    parent != null && visible(parentTable, parent, uid)
                }
            }
        }
    }

    /** What a signed-in user may insert, change or delete. Subscriptions are written by the billing side only. */
    fun writable(t: TableDef, row: Row, uid: String?): Boolean = when (t.name) {
        "profiles" -> uid != null && row.text("id") == uid
        "organizations" -> activeRole(uid, row.text("id")) == "owner"
        "org_members" -> activeRole(uid, row.text("org_id")) in setOf("owner", "admin")
        "subscriptions" -> false
        else -> visible(t, row, uid)
    }
}

private val dateStart = Regex("^\\d{4}-\\d{2}-\\d{2}")

/** A date, a timestamp or a timestamp without zone (read as UTC), as an instant; null for anything else. */
internal fun instantOf(s: String): Instant? {
    if (!dateStart.containsMatchIn(s)) return null
    return runCatching { OffsetDateTime.parse(s).toInstant() }.getOrNull()
        ?: runCatching { LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(s).toInstant(ZoneOffset.UTC) }.getOrNull()
        ?: runCatching { OffsetDateTime.parse(s.replace(' ', 'T')).toInstant() }.getOrNull()
}

/** Compares a stored value with a filter or another value as Postgres would for the column's type. */
internal fun compareValue(stored: JsonPrimitive, other: String): Int {
    if (!stored.isString) {
        if (stored.content == "true" || stored.content == "false") return stored.content.compareTo(other.lowercase())
        val a = stored.content.toDoubleOrNull()
        val b = other.toDoubleOrNull()
        // Numbers are compared as doubles, so values beyond double precision can compare equal
        // where Postgres numeric would compare them exactly.
        if (a != null && b != null) return a.compareTo(b)
    }
    val ta = instantOf(stored.content)
    val tb = instantOf(other)
    if (ta != null && tb != null) return ta.compareTo(tb)
    return stored.content.compareTo(other)
}

internal fun JsonElement.primitiveOrNull(): JsonPrimitive? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }
