package org.dalvefen.domain.repository

import org.dalvefen.domain.model.BoardViewMode

/**
 * Reads and writes the board's presentation mode ([BoardViewMode]) through a
 * [PreferenceStore] under a caller-supplied key.
 */
class BoardViewModeRepository(private val store: PreferenceStore) {

    /**
     * Returns the mode persisted under [key], as resolved by
     * [BoardViewMode.fromStorage] from the stored value.
     */
    fun read(key: String): BoardViewMode =
        BoardViewMode.fromStorage(store.read(key))

    /**
     * Persists [mode] under [key] as its storage marker string.
     */
    fun write(key: String, mode: BoardViewMode) =
        store.write(key, mode.storageValue)
}
