package org.dalvefen.presentation.components.atoms

/**
 * Accent adds an orange bar along the card's leading edge.
 */
enum class SvCardVariant { Default, Accent }
