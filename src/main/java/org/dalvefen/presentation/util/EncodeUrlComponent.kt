package org.dalvefen.presentation.util

private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

/**
 * RFC 3986 percent-encoder for URL path/query components. Leaves
 * [UNRESERVED] characters as-is and escapes everything else as `%XX`
 * (uppercase hex). Multi-byte UTF-8 sequences are encoded byte-by-byte.
 */
public fun encodeUrlComponent(value: String): String {
    val sb = StringBuilder()
    for (b in value.encodeToByteArray()) {
        val c = b.toInt().toChar()
        // Every byte of a multi-byte UTF-8 character is negative, so those bytes always take the
        // escape branch.
        if (b >= 0 && c in UNRESERVED) {
            sb.append(c)
        } else {
            // The mask maps bytes into 0..255: 'é' is 0xC3 0xA9, giving "%C3%A9". The padding
            // turns 0x0A into "%0A".
            val unsigned = b.toInt() and 0xFF
            sb.append('%').append(unsigned.toString(16).uppercase().padStart(2, '0'))
        }
    }
    return sb.toString()
}
