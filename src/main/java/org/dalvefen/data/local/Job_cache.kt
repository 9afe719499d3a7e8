/*
 * Holds one job_cache row, and only customer_nome may be null.
 */
package org.dalvefen.data.local

public data class Job_cache(
  public val id: String,
  public val org_id: String,
  public val titulo: String,
  public val status: String,
  public val customer_nome: String?,
  public val synced_at: String,
)
