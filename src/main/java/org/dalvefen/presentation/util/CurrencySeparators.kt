/*
 * Pairs the thousands-grouping and decimal characters that formatCurrency picks per locale and
 * destructures.
 */
package org.dalvefen.presentation.util

internal data class CurrencySeparators(val thousands: Char, val decimal: Char)
