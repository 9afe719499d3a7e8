package org.dalvefen.domain.model

import org.dalvefen.presentation.util.encodeUrlComponent

/**
 * Builds wa.me links that open a WhatsApp chat with [number] and a prefilled text. wa.me takes the
 * number as digits only, so "+55 (11) 99999-9999" becomes "5511999999999"; a blank number falls
 * back to [defaultNumber].
 */
class WhatsAppUrlBuilder(private val defaultNumber: String) {
    fun build(number: String, text: String): String {
        val digits = number.ifBlank { defaultNumber }.filter { it.isDigit() }
        return "https://wa.me/$digits?text=${encodeUrlComponent(text)}"
    }
}
