/*
 * Wraps an app-private SharedPreferences file as a string-only PreferenceStore, where read returns
 * null for a missing key.
 */
package org.dalvefen.data.local.preferences

import android.content.Context
import org.koin.core.scope.Scope
import org.dalvefen.domain.repository.PreferenceStore

private const val FILE_NAME = "dalvefen-preferences"

/**
 * Android: app-private [android.content.SharedPreferences] (`MODE_PRIVATE`),
 * opened from the [Context] bound in the given Koin [scope].
 */
public fun createPreferenceStore(scope: Scope): PreferenceStore {
    val context = scope.get<Context>()
    val preferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    return object : PreferenceStore {
        override fun read(key: String): String? = preferences.getString(key, null)

        override fun write(key: String, value: String) {
            // apply updates memory at once and writes to disk in the background, reporting no
            // failure to the caller.
            preferences.edit().putString(key, value).apply()
        }
    }
}
