package org.dalvefen.domain.model

/** Alternância Lista ↔ Kanban. */
enum class BoardViewMode(val storageValue: String) {
    /**
     * storageValue is what gets persisted; renaming it makes old saved values fall back to lista.
     */
    lista(storageValue = "lista"),
    kanban(storageValue = "kanban"),
    ;

    companion object {
        /** Reconstitui a partir do valor persistido; default seguro = lista se vier algo desconhecido. */
        fun fromStorage(value: String?): BoardViewMode =
            entries.firstOrNull { it.storageValue == value } ?: lista
    }
}
