/*
 * Runs the SQL for a persisted analytics event queue table: inserting or replacing events, reading
 * the oldest pending ones, counting, bumping retry attempts, and deleting by id, by attempt
 * threshold or all at once. Each write goes through the SqlDriver and then notifies listeners on
 * the analytics_event_queue table. PendingQuery registers its listeners on that same table, so an
 * observed pending query re-runs after any of these writes. Reads come back as Query objects whose
 * rows are mapped column by column into Analytics_event_queue or a caller-supplied type.
 */
package org.dalvefen.data.local.analytics

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class AnalyticsEventQueueQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun clear(): QueryResult<Long> = driver.execute(-858023715,
      """DELETE FROM analytics_event_queue""", 0).also {
    notifyQueries(-858023715) { emit ->
      emit("analytics_event_queue")
    }
  }

  public fun countAll(): Query<Long> = Query(1098593666, arrayOf("analytics_event_queue"), driver, "AnalyticsEventQueue.sq", "countAll", "SELECT count(*) FROM analytics_event_queue") {
      cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Deletes every row whose attempts is at or above the argument; with attempts = 3, a row at 3 or
   * 4 is removed and a row at 2 stays.
   */
  public fun dropExhausted(attempts: Long): QueryResult<Long> = driver.execute(1811636138,
      """DELETE FROM analytics_event_queue WHERE attempts >= ?""", 1) {
      bindLong(0, attempts)
  }.also {
    notifyQueries(1811636138) { emit ->
      emit("analytics_event_queue")
    }
  }

  /**
   * With INSERT OR REPLACE, an event that collides with a stored row on the table's unique
   * constraint overwrites that row, its attempts included, instead of failing.
   */
  public fun enqueue(
    id: String,
    event_name: String,
    distinct_id: String,
    properties_json: String,
    created_at: String,
    attempts: Long,
  ): QueryResult<Long> = driver.execute(1916865688,
      """
      |INSERT OR REPLACE INTO analytics_event_queue
      |    (id, event_name, distinct_id, properties_json, created_at, attempts)
      |VALUES (?, ?, ?, ?, ?, ?)
      """.trimMargin(), 6) {
      bindString(0, id)
      bindString(1, event_name)
      bindString(2, distinct_id)
      bindString(3, properties_json)
      bindString(4, created_at)
      bindLong(5, attempts)
  }.also {
    notifyQueries(1916865688) { emit ->
      emit("analytics_event_queue")
    }
  }

  public fun incrementAttempts(id: Collection<String>): QueryResult<Long> {
    // One placeholder is built per id, so the SQL text changes with the collection's size; binding
    // indexes start at 0 to match the placeholders.
    val idIndexes = createArguments(count = id.size)
    return driver.execute(null,
        """UPDATE analytics_event_queue SET attempts = attempts + 1 WHERE id IN $idIndexes""", id.size) {
          id.forEachIndexed { index, id_ ->
            bindString(index + 0, id_)
          }
    }.also {
      notifyQueries(896672357) { emit ->
        emit("analytics_event_queue")
      }
    }
  }

  public fun pending(value_: Long): Query<Analytics_event_queue> = pending(value_) { id, event_name,
      distinct_id, properties_json, created_at, attempts ->
    Analytics_event_queue(
      id,
      event_name,
      distinct_id,
      properties_json,
      created_at,
      attempts
    )
  }

  /**
   * The mapper receives columns in PendingQuery's SELECT order; each value is read with !!, so a
   * null in any column throws.
   */
  public fun <T : Any> pending(value: Long, mapper: (
    id: String,
    event_name: String,
    distinct_id: String,
    properties_json: String,
    created_at: String,
    attempts: Long,
  ) -> T): Query<T> = PendingQuery(value) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!
    )
  }

  public fun remove(id: Collection<String>): QueryResult<Long> {
    val idIndexes = createArguments(count = id.size)
    return driver.execute(null,
        """DELETE FROM analytics_event_queue WHERE id IN $idIndexes""", id.size) {
          id.forEachIndexed { index, id_ ->
            bindString(index + 0, id_)
          }
    }.also {
      notifyQueries(-405706764) { emit ->
        emit("analytics_event_queue")
      }
    }
  }

  public inner class PendingQuery<out T : Any>(
    public val `value`: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("analytics_event_queue", listener = listener)
    }

    /**
     * Returns at most value rows, oldest created_at first; created_at is stored and read back as a
     * string.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1466431449,
        """SELECT analytics_event_queue.id, analytics_event_queue.event_name, analytics_event_queue.distinct_id, analytics_event_queue.properties_json, analytics_event_queue.created_at, analytics_event_queue.attempts FROM analytics_event_queue ORDER BY created_at ASC LIMIT ?""",
        mapper, 1) {
      bindLong(0, value)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("analytics_event_queue", listener = listener)
    }

    override fun toString(): String = "AnalyticsEventQueue.sq:pending"
  }
}
