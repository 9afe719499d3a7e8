package org.dalvefen.presentation.util

/**
 * Only lowercase keys are needed because lowercase() runs first. Unmapped letters such as 'ß'
 * become '-', so "Straße" gives "stra-e".
 */
private val DIACRITICS_MAP: Map<Char, Char> =
    mapOf(
        'á' to 'a', 'à' to 'a', 'ã' to 'a', 'â' to 'a', 'ä' to 'a',
        'é' to 'e', 'è' to 'e', 'ê' to 'e', 'ë' to 'e',
        'í' to 'i', 'ì' to 'i', 'î' to 'i', 'ï' to 'i',
        'ó' to 'o', 'ò' to 'o', 'õ' to 'o', 'ô' to 'o', 'ö' to 'o',
        'ú' to 'u', 'ù' to 'u', 'û' to 'u', 'ü' to 'u',
        'ç' to 'c',
        'ñ' to 'n',
    )

/**
 * Lower-cases, strips diacritics (á → a), replaces non-alphanumeric runs
 * with a single `-`, and trims leading and trailing `-`.
 */
public fun slugify(text: String): String =
    text
        .lowercase()
        .map { DIACRITICS_MAP[it] ?: it }
        .joinToString("")
        .replace(Regex("[^a-z0-9]+"), "-")
        .trim('-')
