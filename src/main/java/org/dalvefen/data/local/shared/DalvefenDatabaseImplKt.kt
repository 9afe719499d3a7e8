@file:JvmName("DalvefenDatabaseImplKt")

package org.dalvefen.data.local.shared

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import org.dalvefen.data.local.DalvefenDatabase

/**
 * Called as DalvefenDatabase::class.newInstance(driver); each call builds a new instance over the
 * given driver.
 */
public fun KClass<DalvefenDatabase>.newInstance(driver: SqlDriver): DalvefenDatabase = DalvefenDatabaseImpl(driver)

/**
 * Returns the same Schema object on every access.
 */
public val KClass<DalvefenDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = DalvefenDatabaseImpl.Schema
