/*
 * Fills numbered placeholders in a localized template with argument text.
 */
package org.dalvefen.presentation.i18n

/**
 * Doubles are truncated toward zero, so 3.9 gives "3", while other types use toString.
 */
private fun formatInt(value: Any): String = when (value) {
    is Int -> value.toString()
    is Long -> value.toString()
    is Double -> value.toLong().toString()
    else -> value.toString()
}

// Replaces positional placeholders %1$s / %1$d, %2$s / %2$d, ... with the given arguments.
fun formatTemplate(template: String, vararg args: Any): String {
    var out = template
    // Each argument fills both of its forms, so the argument at index 1 replaces %2$s and %2$d,
    // and a placeholder with no matching argument stays as written.
    args.forEachIndexed { index, value ->
        out = out
            .replace("%${index + 1}\$s", value.toString())
            .replace("%${index + 1}\$d", formatInt(value))
    }
    return out
}
