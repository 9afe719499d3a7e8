/*
 * Defines the database entry point, which exposes query objects for the job cache and the
 * analytics event queue, plus transaction helpers. Callers get an instance by invoking the
 * companion with a SqlDriver. Schema supplies the SqlSchema used to set up the database. Both
 * delegate to extensions on the interface's class.
 */
package org.dalvefen.data.local

import org.dalvefen.data.local.analytics.AnalyticsEventQueueQueries
import app.cash.sqldelight.TransactionWithReturn
import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import org.dalvefen.data.local.shared.schema
import org.dalvefen.data.local.shared.newInstance

public interface DalvefenDatabase {
  public val jobCacheQueries: JobCacheQueries

  public val analyticsEventQueueQueries: AnalyticsEventQueueQueries

  /**
   * When noEnclosingTransaction is true, the body is meant to start its own transaction rather
   * than join an enclosing one.
   */
  public fun transaction(noEnclosingTransaction: Boolean, body: TransactionWithoutReturn.() -> Unit)

  public fun <R> transactionWithResult(noEnclosingTransaction: Boolean, body: TransactionWithReturn<R>.()
      -> R): R

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = DalvefenDatabase::class.schema

    public operator fun invoke(driver: SqlDriver): DalvefenDatabase = DalvefenDatabase::class.newInstance(
        driver)
  }
}
