/*
 * Builds the main database over a SqlDriver with analytics queue and job cache query objects, and
 * defines its version-1 schema. Schema.create runs three statements in order: the
 * analytics_event_queue table, the job_cache table, then the created_at index on the queue table.
 */
package org.dalvefen.data.local.shared

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import org.dalvefen.data.local.JobCacheQueries
import org.dalvefen.data.local.DalvefenDatabase
import org.dalvefen.data.local.analytics.AnalyticsEventQueueQueries

internal class DalvefenDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), DalvefenDatabase {
    /**
     * Same analytics_event_queue definition as DalvefenAnalyticsImpl; if both schemas run on one
     * file, IF NOT EXISTS means the first one's columns stand.
     */
    override val analyticsEventQueueQueries: AnalyticsEventQueueQueries =
        AnalyticsEventQueueQueries(driver)

    override val jobCacheQueries: JobCacheQueries =
        JobCacheQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // The text is identical to the analytics-only schema's statement, so either schema
            // produces the same queue table.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE IF NOT EXISTS analytics_event_queue (
                    |    id TEXT NOT NULL PRIMARY KEY,
                    |    event_name TEXT NOT NULL,
                    |    distinct_id TEXT NOT NULL,
                    |    properties_json TEXT NOT NULL,
                    |    created_at TEXT NOT NULL,
                    |    attempts INTEGER NOT NULL DEFAULT 0
                    |)
                """.trimMargin(),
                parameters = 0,
            )
            // Unlike the other two statements this one has no IF NOT EXISTS, so create succeeds
            // only on a file that has no job_cache table yet. customer_nome is the only nullable
            // column.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE job_cache (
                    |    id TEXT NOT NULL PRIMARY KEY,
                    |    org_id TEXT NOT NULL,
                    |    titulo TEXT NOT NULL,
                    |    status TEXT NOT NULL,
                    |    customer_nome TEXT,
                    |    synced_at TEXT NOT NULL
                    |)
                """.trimMargin(),
                parameters = 0,
            )
            // Runs after the queue table exists, which it needs. As in DalvefenAnalyticsImpl, the
            // shared index name plus IF NOT EXISTS means a file set up by either schema keeps a
            // single index.
            driver.execute(
                identifier = null,
                sql = "CREATE INDEX IF NOT EXISTS analytics_event_queue_created_at " +
                    "ON analytics_event_queue(created_at)",
                parameters = 0,
            )
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
