package org.dalvefen.domain.repository

/**
 * Minimal synchronous string key/value store the [BoardViewModeRepository]
 * delegates to.
 */
interface PreferenceStore {
    /** Returns the stored value at [key], or null when not present. */
    fun read(key: String): String?

    /** Persists [value] under [key], overwriting any prior value. */
    fun write(key: String, value: String)
}
