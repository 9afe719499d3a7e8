package org.dalvefen.presentation.util

/**
 * Formats a duration in seconds as `HH:MM:SS`, each part zero-padded to
 * at least two digits (so 9 hours → "09:00:00").
 *
 * Negative or zero input returns `"00:00:00"`.
 */
public fun formatDuration(totalSeconds: Long): String {
    if (totalSeconds <= 0L) return "00:00:00"
    // Hours do not wrap at 24: 90061 s gives "25:01:01".
    val hours = totalSeconds / 3600L
    val minutes = (totalSeconds % 3600L) / 60L
    val secs = totalSeconds % 60L
    return "${pad(hours)}:${pad(minutes)}:${pad(secs)}"
}

private fun pad(value: Long): String = value.toString().padStart(2, '0')
