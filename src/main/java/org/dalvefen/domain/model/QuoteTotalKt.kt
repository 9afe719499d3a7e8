/*
 * Computes a quote total from either the manual figure or the items minus desconto.
 */
@file:JvmName("QuoteTotalKt")

package org.dalvefen.domain.model

fun Quote.computeTotal(items: List<QuoteItem>): Double =
    if (totalMode == "manual") totalManual else (items.sumOf { it.total } - desconto).coerceAtLeast(0.0)
