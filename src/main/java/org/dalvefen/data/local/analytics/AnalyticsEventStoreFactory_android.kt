package org.dalvefen.data.local.analytics

import android.content.Context

import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import org.koin.core.scope.Scope
import org.dalvefen.domain.repository.AnalyticsEventStore

/**
 * Kept for the whole process, so every store built here shares one DalvefenAnalytics instance.
 */
private var database: DalvefenAnalytics? = null

fun createAnalyticsEventStore(scope: Scope): AnalyticsEventStore {
  val context = scope.get<Context>()
  // The application context is used so the driver does not hold a shorter-lived context.
  val driver = AndroidSqliteDriver(
    schema = DalvefenAnalytics.Companion.schema,
    context = context.applicationContext,
  )
  if (database == null) {
    database = DalvefenAnalytics(driver)
  }
  return SqlDelightAnalyticsEventStore(database!!)
}
