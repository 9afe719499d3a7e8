/*
 * Builds the analytics-only database over a SqlDriver, exposing one query object, and defines its
 * version-1 schema. Schema.create makes the analytics_event_queue table and then an index on
 * created_at, and the index statement must follow the table it names.
 */
package org.dalvefen.data.local.analytics.shared

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import org.dalvefen.data.local.analytics.AnalyticsEventQueueQueries
import org.dalvefen.data.local.analytics.DalvefenAnalytics

internal class DalvefenAnalyticsImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), DalvefenAnalytics {
    override val analyticsEventQueueQueries: AnalyticsEventQueueQueries =
        AnalyticsEventQueueQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // id is the primary key, so a second row with the same id is refused, and attempts
            // starts at 0 when an insert leaves it out.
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
            // created_at is TEXT, so this index sorts lexically, which matches time order only
            // when every stored value uses one fixed-width format.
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
