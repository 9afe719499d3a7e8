@file:JvmName("DalvefenAnalyticsImplKt")

package org.dalvefen.data.local.analytics.shared

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import org.dalvefen.data.local.analytics.DalvefenAnalytics

/**
 * Called as DalvefenAnalytics::class.newInstance(driver); each call builds a new instance over the
 * given driver.
 */
public fun KClass<DalvefenAnalytics>.newInstance(driver: SqlDriver): DalvefenAnalytics = DalvefenAnalyticsImpl(driver)

/**
 * Returns the same Schema object on every access.
 */
public val KClass<DalvefenAnalytics>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = DalvefenAnalyticsImpl.Schema
