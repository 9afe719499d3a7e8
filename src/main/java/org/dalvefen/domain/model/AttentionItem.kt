/*
 * Defines three kinds of item that need attention. Each carries an id, a day count and a title and
 * detail built from its own fields, so a caller can show any of them the same way.
 */
package org.dalvefen.domain.model

sealed interface AttentionItem {
    val id: String
    val days: Int
    val title: String
    val detail: String

    data class OverdueReceivable(
        override val id: String,
        val clientName: String?,
        val amount: Double,
        override val days: Int,
    ) : AttentionItem {
        /**
         * A null client name gives an empty title, not null.
         */
        override val title = clientName.orEmpty()
        /**
         * Plain Double text with no formatting, so 150 becomes "150.0".
         */
        override val detail = amount.toString()
    }

    data class QuoteNoReply(
        override val id: String,
        val clientName: String?,
        val amount: Double,
        override val days: Int,
    ) : AttentionItem {
        override val title = clientName.orEmpty()
        override val detail = amount.toString()
    }

    data class OverdueMaintenance(
        override val id: String,
        val planTitle: String,
        val clientName: String?,
        override val days: Int,
    ) : AttentionItem {
        override val title = planTitle
        /**
         * Without a client name the detail is empty.
         */
        override val detail = clientName.orEmpty()
    }
}
