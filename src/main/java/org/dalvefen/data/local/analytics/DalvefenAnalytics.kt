/*
 * Declares the database entry point, which exposes the analytics event queue queries and supports
 * transactions; both construction and the schema come from extension functions on the
 * DalvefenAnalytics class.
 */
package org.dalvefen.data.local.analytics

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import org.dalvefen.data.local.analytics.shared.newInstance
import org.dalvefen.data.local.analytics.shared.schema

public interface DalvefenAnalytics : Transacter {
  public val analyticsEventQueueQueries: AnalyticsEventQueueQueries

  public companion object {
    /**
     * Lets callers write DalvefenAnalytics(driver). The instance comes from the newInstance
     * extension.
     */
    public operator fun invoke(driver: SqlDriver): DalvefenAnalytics = DalvefenAnalytics::class.newInstance(
        driver)

    /**
     * Fetched anew from the extension on each access.
     */
    public val schema: SqlSchema<QueryResult.Value<Unit>>
      get() = DalvefenAnalytics::class.schema
  }
}
