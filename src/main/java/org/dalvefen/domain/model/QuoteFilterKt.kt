@file:JvmName("QuoteFilterKt")

package org.dalvefen.domain.model

fun List<Quote>.filterBy(filter: QuoteFilter): List<Quote> {
    val status = filter.status ?: return this
    return filter { it.status == status }
}
