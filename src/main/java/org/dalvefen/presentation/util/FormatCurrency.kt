package org.dalvefen.presentation.util

/**
 * Formats a monetary value (whole currency units, not cents) as a
 * two-decimal currency string for the supported locales.
 *
 * - `"pt-BR"` → `R$ 1.234,50`
 * - `"en"` → `$ 1,234.50`
 *
 * The value is rounded to cents half-to-even (`Math.rint`).
 */
public fun formatCurrency(
    value: Double,
    locale: String = "pt-BR",
): String {
    // Ties go to even on value*100, so 0.125 gives 12 cents. Binary error in the product can shift
    // near-ties.
    val cents = Math.rint(value * 100).toLong()
    // The sign comes from the rounded cents, so -0.004 prints with no minus sign.
    val negative = cents < 0
    val absCents = Math.abs(cents)
    val intPart = absCents / 100
    val centPart = (absCents % 100).toString().padStart(2, '0')
    val sign = if (negative) "-" else ""
    val (thousands, decimal) = separatorsFor(locale)
    val intStr = groupThousands(intPart.toString(), thousands)
    val symbol = currencySymbolFor(locale)
    return "$sign$symbol $intStr$decimal$centPart"
}

/**
 * Every locale except "pt-BR" gets "$".
 */
private fun currencySymbolFor(locale: String): String =
    when (locale) {
        "pt-BR" -> "R$"
        else -> "$"
    }

/**
 * Groups from the right: "1234567" with '.' gives "1.234.567".
 */
private fun groupThousands(
    digits: String,
    separator: Char,
): String = digits.reversed().chunked(3).joinToString(separator.toString()).reversed()

/**
 * Every locale except "en" gets pt-BR separators, so "es" yields "$ 1.234,50".
 */
private fun separatorsFor(locale: String): CurrencySeparators =
    when (locale) {
        "en" -> CurrencySeparators(thousands = ',', decimal = '.')
        else -> CurrencySeparators(thousands = '.', decimal = ',')
    }
