/*
 * Builds the WhatsApp help link to the default number with a preset greeting.
 */
package org.dalvefen.presentation.platform

import org.dalvefen.domain.model.WhatsAppUrlBuilder

private const val DEFAULT_WHATSAPP_NUMBER = "5511999999999"

private val builder = WhatsAppUrlBuilder(DEFAULT_WHATSAPP_NUMBER)

val helpWhatsappUrl: String = builder.build(
    DEFAULT_WHATSAPP_NUMBER,
    "Ola! Preciso de ajuda com o Dalvefen.",
)
