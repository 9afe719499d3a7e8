/*
 * Wraps the SQL for the job_cache table. upsert and deleteAll write through the driver and then
 * notify listeners on job_cache. selectAll builds a Query registered on that same table, so live
 * queries re-run after each write. The generic selectAll maps each row through a caller lambda,
 * and the no-argument overload builds Job_cache rows.
 */
package org.dalvefen.data.local

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

public class JobCacheQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun upsert(
    id: String,
    org_id: String,
    titulo: String,
    status: String,
    customer_nome: String?,
    synced_at: String,
  ): QueryResult<Long> {
    // The 6 is the bound-parameter count, and bind indexes 0 to 5 follow the placeholder order. A
    // conflicting row is replaced instead of failing.
    val result = driver.execute(1637515925,
        """
        |INSERT OR REPLACE INTO job_cache (id, org_id, titulo, status, customer_nome, synced_at)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindString(0, id)
          bindString(1, org_id)
          bindString(2, titulo)
          bindString(3, status)
          bindString(4, customer_nome)
          bindString(5, synced_at)
        }
    // Runs after execute, so listeners re-query only once the change is written.
    notifyQueries(1637515925) { emit -> emit("job_cache") }
    return result
  }

  public fun deleteAll(): QueryResult<Long> {
    val result = driver.execute(2048158928, """DELETE FROM job_cache""", 0)
    notifyQueries(2048158928) { emit -> emit("job_cache") }
    return result
  }

  /**
   * Every column except customer_nome is asserted non-null, so a null stored in any of them throws
   * NullPointerException while mapping.
   */
  public fun <T : Any> selectAll(mapper: (
    id: String,
    org_id: String,
    titulo: String,
    status: String,
    customer_nome: String?,
    synced_at: String,
  ) -> T): Query<T> = Query(690892767, arrayOf("job_cache"), driver, "JobCache.sq", "selectAll",
      """SELECT job_cache.id, job_cache.org_id, job_cache.titulo, job_cache.status, job_cache.customer_nome, job_cache.synced_at FROM job_cache ORDER BY synced_at DESC""") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5)!!
    )
  }

  public fun selectAll(): Query<Job_cache> = selectAll { id, org_id, titulo, status, customer_nome,
      synced_at ->
    Job_cache(
      id,
      org_id,
      titulo,
      status,
      customer_nome,
      synced_at
    )
  }
}
