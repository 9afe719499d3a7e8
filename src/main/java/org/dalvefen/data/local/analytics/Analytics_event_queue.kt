/*
 * Holds one row of the analytics event queue table, field for field in column order.
 */
package org.dalvefen.data.local.analytics

public data class Analytics_event_queue(
  public val id: String,
  public val event_name: String,
  public val distinct_id: String,
  public val properties_json: String,
  public val created_at: String,
  public val attempts: Long,
)
